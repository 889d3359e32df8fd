package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.em.R;
import com.fenlatra.util.Logger;

/**
 * The user's share link as a QR code: fetches the link, then draws it off the main thread.
 */
public class QRCodeActivity extends BaseActivity {
	static final String TAG = QRCodeActivity.class.getSimpleName();

	ImageView qrImage = null;
	String qrUrl = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.qrcode_activity);
		initTitle(R.string.qrcode_title, 11);
		qrImage = (ImageView) findViewById(R.id.qrcodeImage);
		qrImage.setVisibility(View.GONE);
		showSelfDialog(getCurActivity(), "获取分享链接中…");
		DownloadHelper.downloadApp(ShareActivity.SHARE_URL, getCommonParams(), new ShareUrlCallback(this));
	}

	/** Draws qrUrl as a QR code; QrCodeBitmapCallback shows it (null when drawing failed). */
	final void generateQrCode() {
		showSelfDialog(getCurActivity(), "生成二维码中…");
		ShareActivity.drawQrCode(qrUrl, new QrCodeBitmapCallback(this));
	}
}
