/*
 * Fills the bank section of the account screen from the server reply. On retcode 0, the bank name,
 * holder name and card number are each handled on their own. When a value's key is present and its
 * view exists, the raw value is stored on the activity, where the row click listener reads it, and
 * is then shown, with the card number masked. Failures only write to the log and show nothing to
 * the user.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import org.json.JSONException;
import org.json.JSONObject;

class BankInfoCallback2 extends ResponseCallback {

	final SelfAccountActivity activity;

	BankInfoCallback2(SelfAccountActivity activity) {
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
					"getBankInfo resposeData = " + json);
			// A JSON parse failure leaves json null, so the log line prints null and this check
			// skips everything else.
			if (null != json && json.length() > 0) {
				try {
					final int retCode = json.getInt("retcode");
					if (retCode == 0) {
						if (json.has("bankName")
								&& null != activity.bankNameText) {
							activity.bankName = json.getString("bankName");
							activity.bankNameText.setText(activity.bankName);
						}
						if (json.has("bankAcctName")
								&& null != activity.bankHolderText) {
							activity.bankHolderName = json
									.getString("bankAcctName");
							activity.bankHolderText
									.setText(activity.bankHolderName);
						}
						if (json.has("bankAcctNo")
								&& null != activity.bankCardText) {
							activity.bankCardNumber = json
									.getString("bankAcctNo");

							// Only the first and last four characters stay, so a 16-character
							// "6222020012345678" shows "6222********5678".
							final String accountHead = activity.bankCardNumber
									.substring(
											0,
											4);
							final String accountEnd = activity.bankCardNumber
									.substring(activity.bankCardNumber
											.length() - 4);
							// Values under 8 or over 28 characters throw, and the catch logs it.
							// bankCardNumber already holds the raw value, and fields set earlier
							// in this reply stay set.
							final String hideBankAcct = accountHead
									+ "********************".substring(
											0,
											activity.bankCardNumber.length() - 8)
									+ accountEnd;
							activity.bankCardText.setText(hideBankAcct);
						}

					}
				} catch (Exception e) {
					Logger.error(SelfAccountActivity.TAG, e.getMessage());
				}
			}
		}
	}

}
