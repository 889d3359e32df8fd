package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.em.R;
import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

/**
 * Server request callback to handle the response value
 */
class ShakeResponseCallback extends ResponseCallback {
	/**
	 * The variable to hold activity reference
	 */
	final ShakeActivity activity;
	
	/**
	 * Sole constructor
	 * @param activity The Activity that using the callback
	 */
	ShakeResponseCallback(ShakeActivity activity){
		this.activity = activity;
	}

	/**
	 * Call back method to handle the response value
	 */
	@Override
	public void onResponse(Object result) {
		// Null, empty or unparseable results skip straight to the reset at the end.
		if (result != null && (!"".equals(result))) {
			JSONObject resposeData = null;
			try {
				resposeData = new JSONObject((String)result);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			Logger.error(ShakeActivity.TAG, "shakeShakeEx resposeData = "+resposeData);
			if (resposeData != null && resposeData.length() > 0) {
				try {
					BaseActivity.dismissSelfDialog();
					int retcode = resposeData.getInt("retcode");
					String retmsg = resposeData.getString("retmsg");
					if (0 == retcode) {
						int shakeBalance = 0;
						// A missing shakeBalance counts as 0, so the title is not refreshed.
						if (resposeData.has("shakeBalance")) {
							shakeBalance = resposeData.getInt("shakeBalance");
						}
						if (shakeBalance>0) {
							activity.refreshTitle();
						}
						// A balance of exactly 1000 closes the screen after the toast and beep.
						if (1000 == shakeBalance) {
							ToastUtil.showSelfToast(ShakeActivity.getContext(), retmsg);
							BaseActivity.playBeepSoundAndVibrate();
							activity.finish();
						} else {
							ToastUtil.showToast(ShakeActivity.getCurActivity(), retmsg);
						}
					} else {
						// not logged in
						if ("20020011".equals(String.valueOf(retcode))) { 
							ToastUtil.showToast(ShakeActivity.getCurActivity(), "您还未登陆，请登录后再来！感谢您使用"+activity.getString(R.string.app_viewname)+"。");
						} else {
							ToastUtil.showToast(ShakeActivity.getCurActivity(), R.string.tip_failed_shake);
						}
					}
				} catch (Exception e) {
					// A missing retcode or retmsg lands here. It is only logged, and the reset
					// below still runs.
					Logger.error(ShakeActivity.TAG, e.getMessage());
				}
			}
		}
		// This runs on every path, so the waiting dialog closes and the next shake is always accepted again.
		BaseActivity.dismissSelfDialog();
		activity.isShaking = false;
		activity.shakeDetector.setEnabled(true);
	}
}
