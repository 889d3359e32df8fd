/*
 * Handles the server reply for the second payout account. On retcode 0 with an acctNo key and an
 * existing view, it stores the raw value on the activity. It then shows the value in
 * accountTypeTwoText with all but the first four characters replaced by stars. Failures only write
 * to the log.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import org.json.JSONException;
import org.json.JSONObject;

class TenpayInfoCallback3 extends ResponseCallback {

	final SelfAccountActivity activity;

	TenpayInfoCallback3(SelfAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(final Object result) {
		final String resposeData = (String) result;
		JSONObject json = null;
		if (null != resposeData && !"".equals(resposeData)) {
			try {
				json = new JSONObject(resposeData);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			Logger.error(SelfAccountActivity.TAG,
					"getTenpayInfo resposeData = " + json);
			if (null != json && json.length() > 0) {
				try {
					final int retCode = json.getInt("retcode");
					if (retCode == 0) {
						if (json.has("acctNo")
								&& null != activity.accountTypeTwoText) {
							// The row click listener passes this raw value on as TENPAY_ACCOUNT.
							activity.wechatAccount = json.getString("acctNo");

							// Accounts shorter than 4 characters make substring
							// throw. The catch below logs it and the text keeps its old value.
							final String accountHead = activity.wechatAccount
									.substring(
											0,
											4);
							// The new char array starts as NUL characters, which replace turns
							// into one star each, so "wx12345678" becomes "wx12******".
							final String hideWechatAcct = accountHead
									+ new String(new char[
											activity.wechatAccount.length() - 4]).replace('\0', '*');
							activity.accountTypeTwoText.setText(hideWechatAcct);
						}
					}
				} catch (Exception e) {
					Logger.error(SelfAccountActivity.TAG, e.getMessage());
				}
			}
		}
	}

}
