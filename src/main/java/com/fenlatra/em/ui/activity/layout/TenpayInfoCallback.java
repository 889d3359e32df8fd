package com.fenlatra.em.ui.activity.layout;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;

/**
 * Shows the tenpay/WeChat account of a pay info reply (acctType 2) on a SelfAccountLayout, masked.
 * Any failure leaves the row as it was.
 */
class TenpayInfoCallback extends ResponseCallback {

	final SelfAccountLayout layout;

	TenpayInfoCallback(SelfAccountLayout selfAccountLayout) {
		this.layout = selfAccountLayout;
	}

	@Override
	public void onResponse(Object response) {
		if (response == null || "".equals(response)) {
			return;
		}
		try {
			JSONObject resposeData = new JSONObject((String) response);
			Logger.error(SelfAccountLayout.TAG, "getTenpayInfo resposeData = " + resposeData);
			if (0 == resposeData.getInt("retcode") && resposeData.has("acctNo")) {
				layout.wechatNumber = resposeData.getString("acctNo");
				layout.wechatAccount.setText(AlipayInfoCallback.mask(layout.wechatNumber));
			}
		} catch (JSONException e) {
			Logger.error(SelfAccountLayout.TAG, e.getMessage());
		}
	}
}
