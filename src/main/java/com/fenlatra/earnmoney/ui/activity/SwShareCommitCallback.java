/*
 * Handles the reply to a share reward request and first closes the shared progress dialog. On
 * retcode 0 it shows retmsg as a custom toast with sound and vibration; on any other code it shows
 * retmsg as a plain toast. A null, empty, non-JSON or incomplete reply gets a fixed failure toast.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交分享奖励 回调
 * 
 */
class SwShareCommitCallback extends ResponseCallback {
	SwShareWebViewActivity shareWebViewActivity;
	SwShareCommitCallback(SwShareWebViewActivity activity){
		shareWebViewActivity = activity;
	}

	@Override
	public void onResponse(Object result) {
		
		BaseActivity.dismissSelfDialog();
		// 解析数据
		if (null != result && !"".equals(result)) {
			JSONObject resposeData = null;
			try {
				resposeData = new JSONObject((String)result);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			Logger.error(SwShareWebViewActivity.LOG_TAG, "commitSwShareOpr resposeData = " + resposeData);
			if (null != resposeData && resposeData.length() > 0) {
				try {
					// Both retcode and retmsg are read before branching, so a reply missing either
					// one ends in the fixed failure toast, even a successful one.
					int retCode = resposeData.getInt("retcode");
					String reason = resposeData.getString("retmsg");
					if (0 == retCode) {
						if (resposeData.has("balance")) {
							resposeData.getLong("balance");
						} 
						
						ToastUtil.showSelfToast(SwShareWebViewActivity.getContext(), reason);
						SwShareWebViewActivity.playBeepSoundAndVibrate();
						return;
					} 
					ToastUtil.showToast(SwShareWebViewActivity.getContext(), reason);
					return;
				} catch (Exception e) {
					Logger.error(SwShareWebViewActivity.LOG_TAG, e.getMessage());
				}
			}
		}
		ToastUtil.showToast(SwShareWebViewActivity.getContext(), "获取奖励失败，请重试！");
	}

}
