package com.fenlatra.earnmoney.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.download.DownloadHelper;
import com.fenlatra.em.R;
import com.fenlatra.util.Logger;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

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
		DownloadHelper.downloadApp(ShareActivity.SHARE_URL, getParams_2(), new ShareUrlCallback(this));
	}

	/** Draws qrUrl as a QR code; QrCodeBitmapCallback shows it (null when drawing failed). */
	final void generateQrCode() {
		showSelfDialog(getCurActivity(), "生成二维码中…");
		final String link = qrUrl;
		final ResponseCallback callback = new QrCodeBitmapCallback(this);
		final Handler mainHandler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				try {
					int size = 300;
					BitMatrix matrix = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, size, size);
					int[] pixels = new int[size * size];
					for (int y = 0; y < size; y++) {
						for (int x = 0; x < size; x++) {
							pixels[y * size + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
						}
					}
					bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
				} catch (Exception e) {
					Logger.error(TAG, "generateQrCode e = " + e);
				}
				final Bitmap result = bitmap;
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						callback.onResult(result);
					}
				});
			}
		}).start();
	}
}
