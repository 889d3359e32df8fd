package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenlatra.em.R;
import com.fenlatra.util.ServerConfig;

/**
 * 淘宝<br/>
 * Shows the shopping page in a WebView that keeps the links it follows.
 */
public class TaoBaoActivity extends BaseActivity {

	static final String TAG = TaoBaoActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		initTitle(R.string.taobao_title, 1);
		WebView webView = (WebView) findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(ServerConfig.rewrite("http://203.0.113.10/taobao/index.html"));
	}
}
