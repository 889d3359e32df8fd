package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

import org.json.JSONObject;

/**
 * Reply to BaseActivity.getTransId: hands the one-time transId to the caller's StringCallback; on
 * any failure closes the waiting dialog and toasts the caller's message.
 */
class GetTransIdCallback extends ResponseCallback {

	private final String failMsg;
	private final StringCallback callback;

	GetTransIdCallback(String failMsg, StringCallback callback) {
		this.failMsg = failMsg;
		this.callback = callback;
	}

	@Override
	public void onResponse(Object responseData) {
		if (responseData != null) {
			try {
				JSONObject reply = new JSONObject((String) responseData);
				if (reply.getInt("retcode") == 0) {
					callback.onMessage(reply.getString("transId"));
					return;
				}
			} catch (Exception e) {
				Logger.error(BaseActivity.TAG, "getTransId e = " + e);
			}
		}
		BaseActivity.dismissSelfDialog();
		ToastUtil.showToast(BaseActivity.getContext(), failMsg);
	}
}
