package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fenlatra.em.R;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ServerConfig;

/**
 * 内置网页界面<br/>
 * Loads the page passed as WEBVIEW_URL. The title comes from TITLE_ID (a string resource) or
 * TITLE (text); the title bar shows its loading icon until the page has finished.
 */
public class WebViewActivity extends BaseActivity {

	public static final String TAG = WebViewActivity.class.getSimpleName();

	WebView webView = null;

	Handler handler = new WebViewHandler(this);

	private void initViews() {
		Intent intent = getIntent();
		int titleId = intent.getIntExtra("TITLE_ID", 0);
		String title = intent.getStringExtra("TITLE");
		// Mode 7: back arrow plus the loading icon, hidden again by WebViewPageClient.
		if (0 != titleId) {
			initTitle(titleId, 7);
		} else {
			initTitle(title == null ? "" : title, 7);
		}

		webView = (WebView) findViewById(R.id.webView);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewPageClient(this));
		webView.setDownloadListener(new WebDownloadListener(this));

		String url = intent.getStringExtra("WEBVIEW_URL");
		Logger.info(TAG, "initViews url = " + url);
		if (url != null) {
			webView.loadUrl(ServerConfig.rewrite(url));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		initViews();
	}
}
