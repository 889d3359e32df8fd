/*
 * Handles the registration reply. On retcode 0 it reports a channel-keyed stat event and saves the
 * uid and token when present. It then marks the user as registered, not logged in and set to
 * auto-login with the submitted account and password, returns RESULT_OK and finishes the screen. A
 * non-zero retcode shows the code and message; anything else ends in a generic failure toast.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.app.Activity;
import com.fenlatra.em.stat.StatsReporter;
import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.DeviceInfo;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import org.json.JSONException;
import org.json.JSONObject;

class RegisterResponseCallback extends ResponseCallback {
	
	
	final RegisterActivity activity;
	
	/**
	 * The account and password the user submitted, kept so they can be saved once the server
	 * accepts the registration.
	 */
	private final String uin;
	private final String psw;

	RegisterResponseCallback(RegisterActivity activity,final String uin,
			final String psw)
	{
	 this.activity = activity;
	 this.uin=uin;
	 this.psw=psw;
	}
	@Override
	public void onResult(final Object result) {
		// Dismissed first so the progress dialog also closes on every failure path.
		BaseActivity.dismissSelfDialog();
		final String resposeData = (String) result;
		JSONObject json = null;
		if (null != resposeData && !"".equals(resposeData)) {
			try {
				json = new JSONObject(resposeData);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The response carries the user token, so only the return code is logged
			Logger.error(RegisterActivity.TAG, "regUser retcode = "
					+ (null != json ? json.optString("retcode") : null));
			if (null != json && json.length() > 0) {
				try {
					final int retCode = json.getInt("retcode");
					// A missing retmsg throws here even on success, so the catch logs it and the
					// generic failure toast follows.
					final String retMsg = json.getString("retmsg");
					if (retCode == 0) {
						StatsReporter
								.reportKeyedEvent(
										RegisterActivity.getCurActivity(),
										StatsReporter.REGISTER_EVENT,
										new StringBuilder()
												.append(StatsReporter.REGISTER_CHANNEL_PREFIX)
												.append(DeviceInfo
														.getChannelId(RegisterActivity.getCurActivity()))
												.toString());
						if (json.has("uid")) {
							RegisterActivity.setUserID(json.getLong("uid"));
						}						
						if(json.has("userToken"))
						{
							RegisterActivity.setUserToken(json.getString("userToken"));
						}
						RegisterActivity.setIsRegedUser(1);
						RegisterActivity.setIsLogined(false);
						RegisterActivity.setIsAutoLogin(true);
						RegisterActivity.setUin(uin);
						RegisterActivity.setPsw(psw);
						activity.setResult(Activity.RESULT_OK);
						ToastUtil.showSelfToast(
								RegisterActivity.getContext(),
								retMsg);
						BaseActivity.playBeepSoundAndVibrate();
						activity.finish();
					} else {
						// With retcode 1003 and message "taken", the toast reads "[1003]taken".
						final String dispInfo = new StringBuilder().append("[")
								.append(retCode).append("]").append(retMsg)
								.toString();
						ToastUtil.showToast(
								RegisterActivity.getContext(),
								dispInfo);
					}
					return;
				} catch (Exception e) {
					Logger.error(RegisterActivity.TAG, e.getMessage());
				}
			}
		}
		ToastUtil.showToast(RegisterActivity.getCurActivity(),
				"\u6ce8\u518c\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
	}

}
