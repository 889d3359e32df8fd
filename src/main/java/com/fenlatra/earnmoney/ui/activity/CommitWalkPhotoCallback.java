/*
 * Handles the server reply to a walk-photo commit by parsing it as JSON and reading retcode and
 * retmsg. A zero retcode shows retmsg, flags the walk-photo list for refresh through BaseActivity
 * and finishes the activity. Every other outcome keeps the screen open, shows a message and
 * enables the title bar's confirm button again so the user can resubmit.
 */
package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

/**
 * 提交公众走访照片成功与失败
 */
class CommitWalkPhotoCallback extends ResponseCallback {
	private final PublicWalkPhotoActivity activity;

	CommitWalkPhotoCallback(PublicWalkPhotoActivity publicWalkPhotoActivity) {
		this.activity = publicWalkPhotoActivity;
	}

	@Override
	public void onResponse(Object t) {
		// Closed before any check, so the progress dialog goes away on every path, including the
		// failure paths.
		BaseActivity.dismissSelfDialog();
		if ((t != null) && !("".equals(t))) {
			JSONObject resposeData = null;
			try {
				resposeData = new JSONObject((String) t);
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			Logger.error(PublicWalkPhotoActivity.TAG, "commitWalkPhotoEx resposeData = " + resposeData);
			// A parse failure leaves resposeData null, and an empty object has length 0; both skip
			// to the retry message at the end.
			if ((resposeData != null) && (resposeData.length() > 0)) {
				try {
					int retcode = resposeData.getInt("retcode");
					String retmsg = resposeData.getString("retmsg");
					if (retcode == 0) {
						ToastUtil.showToast(PublicWalkPhotoActivity.getCurActivity(), retmsg);
						BaseActivity.setRefreshWpList(true);
						activity.finish();
						return;
					} else {
						// The code is prefixed to the server text, e.g. retcode 3 with retmsg
						// "busy" is shown as "[3]busy".
						retmsg = "[" + retcode + "]" + retmsg;
						ToastUtil.showToast(PublicWalkPhotoActivity.getCurActivity(), retmsg);
						activity.mTitleView.setConfirmBtnEnabled(true);
						return;
					}
				} catch (Exception e) {
					Logger.error(PublicWalkPhotoActivity.TAG, e.getMessage());
				}
			}
		}
		// Reached on an empty body, unparsable JSON or missing fields; re-enables confirm so the
		// user can retry (as the error reply above does).
		ToastUtil.showToast(PublicWalkPhotoActivity.getCurActivity(), "投稿失败，请重试！");
		activity.mTitleView.setConfirmBtnEnabled(true);
	}
}
