/*
 * Handles the share-link reply on the QR code screen by closing the shared progress dialog and
 * parsing the reply as JSON. On retcode 0 it stores shareUrl in activity.qrUrl and calls
 * generateQrCode. A missing or empty link, or a non-zero retcode, shows a toast and finishes the
 * activity. A blank reply, unparsable JSON or missing fields leave the screen as it is.
 */
package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

/**
 * 分享链接返回
 */
class ShareUrlCallback extends ResponseCallback {
	private final QRCodeActivity activity;

	ShareUrlCallback(QRCodeActivity qrCodeActivity) {
		this.activity = qrCodeActivity;
	}

	@Override
	public void onResponse(Object t) {
		BaseActivity.dismissSelfDialog();
		if ((t != null) && !("".equals(t))) {
			JSONObject resposeData = null;
			try {
				resposeData = new JSONObject((String) t);
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			Logger.error(QRCodeActivity.TAG, "shareGen resposeData = " + resposeData);
			if ((resposeData != null) && (resposeData.length() > 0)) {
				try {
					int retcode = resposeData.getInt("retcode");
					String retmsg = resposeData.getString("retmsg");
					if (retcode == 0) {
						// Without shareUrl the check below sees whatever qrUrl already held before
						// this reply.
						if (resposeData.has("shareUrl")) {
							activity.qrUrl = resposeData.getString("shareUrl");
						}
						// Treats null and an empty string the same, as no link.
						if ((activity.qrUrl == null) || (activity.qrUrl != null) && ("".equals(activity.qrUrl))) {
							ToastUtil.showToast(QRCodeActivity.getCurActivity(), "获取分享链接失败！");
							activity.finish();
						} else {
							activity.generateQrCode();
						}
					} else {
						ToastUtil.showToast(QRCodeActivity.getCurActivity(), retmsg);
						activity.finish();
						return;
					}
				} catch (Exception e) {
					Logger.error(QRCodeActivity.TAG, e.getMessage());
				}
			}
		}
	}
}
