/*
 * Handles the server reply to saving bank details: it closes the shared dialog, toasts the
 * server's retmsg, and finishes the exchange account screen on retcode 0. A null or unparsable
 * reply, or one missing retcode or retmsg, gives a generic failure toast.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import org.json.JSONException;
import org.json.JSONObject;

class SetBankInfoCallback extends ResponseCallback {
	final SettingExchangeAccountActivity activity;

	SetBankInfoCallback(SettingExchangeAccountActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResponse(Object responseObj) {
		// Dismissed before parsing so the dialog closes on every path.
		BaseActivity.dismissSelfDialog();

		if(responseObj != null){
			JSONObject resposeData = null;
			try {
				// An empty reply is not screened out here; it fails to parse, leaves resposeData
				// null and ends at the failure toast.
				resposeData = new JSONObject((String)responseObj);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			Logger.error(SettingExchangeAccountActivity.TAG, "setBankInfo resposeData = "+ resposeData);

			if(null != resposeData && resposeData.length() > 0){
				try {
					int retcode = resposeData.getInt("retcode");
					String retmsg = resposeData.getString("retmsg");
					// The message is shown before the retcode check, so a nonzero code still shows
					// the server's text and keeps the screen open for another try.
					ToastUtil.showToast(SettingExchangeAccountActivity.getCurActivity(), retmsg);

					if(retcode == 0){
						activity.finish();
					}
					return;
				} catch (Exception e) {
					Logger.error(SettingExchangeAccountActivity.TAG, e.getMessage());
				}
			}
		}			
		ToastUtil.showToast(SettingExchangeAccountActivity.getCurActivity(), "设置失败，请重试！");
	}
}
