package com.fenlatra.earnmoney.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.util.Logger;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.List;

/**
 * 分享赚钱界面<br/>
 * The share button opens the share picker (ShareSdkClickListener); a successful share asks for
 * the share reward (requestCommitShare). The others copy the text and link, offer them to the
 * system chooser, open the QR code screen and the share web page.
 */
public class ShareActivity extends BaseActivity {

	public static final String TAG = ShareActivity.class.getSimpleName();

	String shareText = "";
	static final String SHARE_URL = "http://203.0.113.8/earnmoney/share_gen.cgi";
	String shareLink = null;
	/** The "shareWebUrl" value. */
	String shareTitle = null;
	/** The "shareWebTitle" value. */
	String shareImageUrl = null;

	ImageView ivLevelIcon = null;
	TextView tvInviteBtn = null;
	TextView tvShareBtn = null;
	private TextView tvRules = null;
	/** Shown once the server gives a share web page (ShareUrlResponseCallback). */
	View shareWebBtn = null;

	private void initViews() {
		initTitle(R.string.btn_share_title, 1);
		tvRules = (TextView) findViewById(R.id.share_rules_text);
		ivLevelIcon = (ImageView) findViewById(R.id.share_qr_image);
		ivLevelIcon.setVisibility(View.GONE);
		tvInviteBtn = (TextView) findViewById(R.id.share_link_text);
		tvInviteBtn.setVisibility(View.GONE);
		tvShareBtn = (TextView) findViewById(R.id.share_content_text);
		tvShareBtn.setVisibility(View.GONE);
		Button btn = (Button) findViewById(R.id.share_sdk_btn);
		btn.setOnClickListener(new ShareSdkClickListener(this));
		findViewById(R.id.share_copy_btn).setOnClickListener(new CopyShareLinkClickListener(this));
		findViewById(R.id.share_intent_btn).setOnClickListener(new ShareIntentClickListener(this));
		findViewById(R.id.share_qr_btn).setOnClickListener(new QrCodeClickListener(this));
		shareWebBtn = findViewById(R.id.share_web_btn);
		shareWebBtn.setOnClickListener(new ShareWebClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
		initViews();
		showRules();
		// The user's own share link; ShareUrlResponseCallback shows it with its QR code.
		showSelfDialog(this, "");
		DownloadHelper.downloadApp(SHARE_URL, getCommonParams(), new ShareUrlResponseCallback(this));
	}

	/** Shows the share rules from the control data, when there are any. */
	void showRules() {
		String html = getControlData().getShareRuleHtml();
		if (html != null && html.length() > 0) {
			tvRules.setText(Html.fromHtml(html));
			tvRules.setVisibility(View.VISIBLE);
		} else {
			tvRules.setVisibility(View.GONE);
		}
	}

	/** Draws the QR code of shareLink off the main thread; ShareQrBitmapCallback shows it. */
	void showQrCode() {
		drawQrCode(shareLink, new ShareQrBitmapCallback(this));
	}

	/** Draws link as a QR code off the main thread; callback gets the bitmap (null on failure). */
	static void drawQrCode(final String link, final ResponseCallback callback) {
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
					Logger.error(TAG, "drawQrCode e = " + e);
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

	/**
	 * Asks for the share reward. type is the platform (1 QZone, 2 WX circle, 3 TX weibo, 4 Sina,
	 * 5 QQ, 6 WX) and only picks the stats label in CommitShareCallback.
	 */
	void requestCommitShare(int type) {
		showSelfDialog(getCurActivity(), "领取奖励中…");
		List<NameValue> params = getCommonParams();
		params.add(new NameValue("swType", String.valueOf(968)));
		DownloadHelper.downloadApp(SCORE_URL, params, new CommitShareCallback(this, type));
	}
}
