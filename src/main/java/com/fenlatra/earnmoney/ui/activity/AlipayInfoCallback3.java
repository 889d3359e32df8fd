/*
 * Handles the server reply for the first payout account. On retcode 0 with an acctNo key, it
 * stores the raw value on the activity and shows a masked copy in accountTypeOneText. A blank
 * reply, unparsable JSON, a non-zero retcode or a thrown exception leaves the text unchanged and
 * only writes a log entry.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import org.json.JSONException;
import org.json.JSONObject;

class AlipayInfoCallback3 extends ResponseCallback {

	final SelfAccountActivity activity;

	AlipayInfoCallback3(SelfAccountActivity activity) {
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
					"getAlipayInfo resposeData = " + json);
			if (null != json && json.length() > 0) {
				try {
					final int retCode = json.getInt("retcode");
					if (retCode == 0) {
						if (json.has("acctNo")
								&& null != activity.accountTypeOneText) {
							activity.alipayAccount = json.getString("acctNo");
							// Mask the middle of the account before showing it
							String hideAlipayAcct;
							// Without an @, a value over 8 characters keeps its first and last
							// four characters with stars between, cut from a fixed 20-star string,
							// so "13812345678" gives "1381***5678". A value of 8 characters or
							// fewer gets a fixed message put before the raw value.
							if (-1 == activity.alipayAccount.indexOf("@")) {
								if (8 < activity.alipayAccount.length()) {
									hideAlipayAcct = activity.alipayAccount
											.substring(
													0,
													4)
											+ "********************"
													.substring(
															0,
															activity.alipayAccount
																	.length() - 8)
											+ activity.alipayAccount
													.substring(
															activity.alipayAccount
																	.length() - 4,
															activity.alipayAccount
																	.length());
								} else {
									hideAlipayAcct = "无效的支付宝账号"
											+ activity.alipayAccount;
								}
							} else {
								if (4 > activity.alipayAccount.indexOf("@")) {
									hideAlipayAcct = "****"
											+ activity.alipayAccount
													.substring(activity.alipayAccount
															.indexOf("@"));
								} else {
									hideAlipayAcct = activity.alipayAccount
											.substring(
													0,
													4)
											+ "********************"
													.substring(
															0,
															activity.alipayAccount
																	.indexOf("@") - 4)
											+ activity.alipayAccount
													.substring(activity.alipayAccount
															.indexOf("@"));
								}
							}
							activity.accountTypeOneText
									.setText(hideAlipayAcct);
						}
					}
				} catch (Exception e) {
					Logger.error(SelfAccountActivity.TAG, e.getMessage());
				}
			}
		}
	}
}
