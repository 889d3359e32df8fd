/*
 * Receives the generated QR code bitmap, closes the shared progress dialog and shows the image in
 * the activity's qrImage view, making the view visible. A null result only closes the dialog.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.fenlatra.common.net.ResponseCallback;

/**
 * 二维码图片生成成功
 */
class QrCodeBitmapCallback extends ResponseCallback {
	private final QRCodeActivity activity;

	QrCodeBitmapCallback(QRCodeActivity qrCodeActivity) {
		this.activity = qrCodeActivity;
	}

	@Override
	public void onResponse(Object t) {
		BaseActivity.dismissSelfDialog();
		if (t != null) {
			// The result must be a Bitmap; any other type throws here.
			Bitmap qrCode = (Bitmap)t;
			activity.qrImage.setVisibility(View.VISIBLE);
			activity.qrImage.setImageBitmap(qrCode);
		}
	}
}
