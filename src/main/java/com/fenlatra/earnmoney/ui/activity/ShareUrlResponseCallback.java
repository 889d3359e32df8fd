/*
 * Reads the server reply that supplies the share link and text, and fills the activity's share
 * fields. When a link is present, it reveals the invite and share buttons, the rules and the QR
 * code. An empty link or a non-zero retcode shows a toast and finishes the activity. A null, empty
 * or unparseable reply returns with the screen unchanged.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

class ShareUrlResponseCallback extends ResponseCallback {
	final ShareActivity activity;
	
	ShareUrlResponseCallback(ShareActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResponse(Object result) {
		// A failed, empty or unparseable reply also closes the waiting dialog.
		BaseActivity.dismissSelfDialog();
		if (result != null && (!"".equals(result))) {
			JSONObject resposeData = null;
			try {
				resposeData = new JSONObject((String)result);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			Logger.error(ShareActivity.TAG, "shareGen resposeData = "+resposeData);
			if (resposeData != null && resposeData.length() > 0) {
				try {
					int retcode = resposeData.getInt("retcode");
					String retmsg = resposeData.getString("retmsg");
					if (0 == retcode) {
						if (resposeData.has("shareUrl")) {
							activity.shareLink = resposeData.getString("shareUrl");
						}
						
						if (resposeData.has("shareInfo")) {
							// Appends rather than replaces, so shareInfo and then url build on
							// whatever shareText already held.
							activity.shareText += resposeData.getString("shareInfo");
						}
						
						if (resposeData.has("url")) {
							activity.shareText += resposeData.getString("url");
						}
						if (resposeData.has("shareWebUrl")) {
							// shareWebUrl is stored in shareTitle and shareWebTitle in
							// shareImageUrl. ShareWebClickListener reads them back as the page URL
							// and its title.
							activity.shareTitle = resposeData.getString("shareWebUrl");
						}
						if (resposeData.has("shareWebTitle")) {
							activity.shareImageUrl = resposeData.getString("shareWebTitle");
						}
						// Passes only when shareLink is non-null and non-empty.
						if (activity.shareLink != null && (activity.shareLink == null || !"".equals(activity.shareLink))) {
							ToastUtil.showToast(ShareActivity.getCurActivity(), "获取分享链接成功，赶快去分享好友获取更多奖励吧！");
							activity.showRules();
							activity.tvInviteBtn.setVisibility(View.VISIBLE);
							activity.tvInviteBtn.setText(activity.shareLink);
							activity.tvShareBtn.setVisibility(View.VISIBLE);
							activity.tvShareBtn.setText(activity.shareText + activity.shareLink);
							// The web-share button shows only when shareTitle is non-empty.
							activity.shareWebBtn.setVisibility(activity.shareTitle != null && activity.shareTitle.length() > 0 ? View.VISIBLE : View.GONE);
							activity.showQrCode();
						} else {
							ToastUtil.showToast(ShareActivity.getCurActivity(), "获取分享链接失败！");
							activity.finish();
						}
					} else {
						ToastUtil.showToast(ShareActivity.getCurActivity(), retmsg);
						activity.finish();
					}
				} catch (Exception e) {
					// A missing retcode or retmsg, or any UI error above, is only logged, and the
					// activity stays open.
					Logger.error(ShareActivity.TAG, e.getMessage());
				}
			}
		}
	}
}
