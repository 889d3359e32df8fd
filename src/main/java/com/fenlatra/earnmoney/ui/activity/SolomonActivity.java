package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.fenlatra.em.R;
import com.fenlatra.util.ServerConfig;

/**
 * 所罗门<br/>
 * Shows the Solomon game page under the title passed as "title".
 */
public class SolomonActivity extends BaseActivity {

	static final String TAG = SolomonActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		String title = getIntent().getStringExtra("title");
		initTitle(title == null ? "" : title, 1);
		WebView webView = (WebView) findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(ServerConfig.rewrite("http://203.0.113.10/gm/solomon/index.html"));
	}
}
