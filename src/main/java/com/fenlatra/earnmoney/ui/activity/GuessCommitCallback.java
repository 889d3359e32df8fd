/*
 * Handles the server reply to a guess submission. It closes the shared progress dialog, then shows
 * the reply's retmsg as a toast. It falls back to a fixed retry toast when the reply is null, not
 * JSON, empty or has no retmsg.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交竞猜结果 回调
 * 
 */
class GuessCommitCallback extends ResponseCallback {
	SuperGuessOprActivity oprActivity;
	GuessCommitCallback(SuperGuessOprActivity activity){
		oprActivity = activity;
	}

	@Override
	public void onResponse(Object result) {

		BaseActivity.dismissSelfDialog();
		// 解析数据
		JSONObject resposeData = null;
		if (null != result) {
			try {
				resposeData = new JSONObject((String) result);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			Logger.error(SuperGuessOprActivity.TAG, "commitGuessOprEx resposeData = " + resposeData);
			// No retcode is read here, so any reply that carries retmsg is shown and returns
			// early, whether it reports success or not.
			if (null != resposeData && resposeData.length() > 0) {
				try {
					String reason = resposeData.getString("retmsg");
					ToastUtil.showToast(SuperGuessOprActivity.getCurActivity(), reason);
					return;
				} catch (Exception e) {
					Logger.error(SuperGuessOprActivity.TAG, e.getMessage());
				}
			}
		}
		Logger.error(SuperGuessOprActivity.TAG, "commitGuessOprEx failed");
		ToastUtil.showToast(SuperGuessOprActivity.getCurActivity(), "猜想失败，请重试！");
	}

}
