package com.fenlatra.em.ui.activity.layout;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;

/**
 * Shows the alipay account of a pay info reply (acctType 1) on a SelfAccountLayout, masked. Any
 * failure leaves the row as it was.
 */
class AlipayInfoCallback extends ResponseCallback {

	final SelfAccountLayout layout;

	AlipayInfoCallback(SelfAccountLayout selfAccountLayout) {
		this.layout = selfAccountLayout;
	}

	@Override
	public void onResponse(Object response) {
		if (response == null || "".equals(response)) {
			return;
		}
		try {
			JSONObject resposeData = new JSONObject((String) response);
			Logger.error(SelfAccountLayout.TAG, "getAlipayInfo resposeData = " + resposeData);
			if (0 == resposeData.getInt("retcode") && resposeData.has("acctNo")) {
				layout.alipayNumber = resposeData.getString("acctNo");
				layout.alipayAccount.setText(mask(layout.alipayNumber));
			}
		} catch (JSONException e) {
			Logger.error(SelfAccountLayout.TAG, e.getMessage());
		}
	}

	/** Keeps 4 characters at each end (or the part from "@" on) and stars the rest. */
	static String mask(String account) {
		int at = account.indexOf('@');
		int tail = at >= 0 ? account.length() - at : 4;
		if (account.length() <= tail + 4) {
			return account;
		}
		StringBuilder sb = new StringBuilder(account.substring(0, 4));
		for (int i = 4; i < account.length() - tail; i++) {
			sb.append('*');
		}
		return sb.append(account.substring(account.length() - tail)).toString();
	}
}
