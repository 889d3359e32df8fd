/*
 * Parses a bank-info JSON reply and writes the bank name, account holder and masked card number
 * into the SelfAccountLayout's fields and text views. Nothing is applied unless the reply parses
 * and its retcode is 0. Each key is applied only when it is present and its view is non-null.
 */
package com.fenlatra.em.ui.activity.layout;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;

class BankInfoCallback extends ResponseCallback{
	
	final SelfAccountLayout layout;
	
	BankInfoCallback(SelfAccountLayout selfAccountLayout) {
		this.layout = selfAccountLayout;
	}

	@Override
	public void onResponse(Object response) {
		// A null or empty reply is ignored without any message, and the layout keeps its current
		// values.
		if (response == null || "".equals(response)) {
			return;
		}
		JSONObject resposeData = null;
		try {
			resposeData = new JSONObject((String) response);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		Logger.error(SelfAccountLayout.TAG, "getBankInfo resposeData = " + resposeData);
		// A parse failure leaves resposeData null, so that case also ends here after being logged.
		if (null == resposeData || resposeData.length() <= 0) {
			return;
		}
		// A missing or non-numeric retcode, or any failing read below, lands in the catch, which
		// only logs the error.
		try {
			int retCode = resposeData.getInt("retcode");
			if (0 == retCode) {
				if (resposeData.has("bankName") && layout.bankNameText != null) {
					layout.bankName = resposeData.getString("bankName");
					layout.bankNameText.setText(layout.bankName);
				}
				if (resposeData.has("bankAcctName") && layout.bankHolderText != null) {
					layout.bankHolderName = resposeData.getString("bankAcctName");
					layout.bankHolderText.setText(layout.bankHolderName);
				}
				if (resposeData.has("bankAcctNo") && layout.bankCardText != null) {
					layout.bankCardNumber = resposeData.getString("bankAcctNo");
					// only the first and last four digits of the account number are shown
					StringBuilder sb = new StringBuilder(layout.bankCardNumber.substring(0, 4));
					// The number of stars is the length minus 8, so a 16-character number gives 4
					// digits, 8 stars and 4 digits. A number shorter than 8 or longer than 28
					// characters makes substring throw, and the catch leaves the card view
					// unchanged.
					sb.append("********************".substring(0, layout.bankCardNumber.length() -8));
					sb.append(layout.bankCardNumber.substring(layout.bankCardNumber.length() -4));
					layout.bankCardText.setText(sb.toString());
				}
			}
		} catch (Exception e) {
			Logger.error(SelfAccountLayout.TAG, e.getMessage());
		}
	}

}
