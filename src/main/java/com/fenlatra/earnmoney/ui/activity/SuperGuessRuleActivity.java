package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.fenlatra.em.R;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ServerConfig;

/**
 * 规则界面<br/>
 * Shows a rule page under the title passed as "title": "mRuleHtml" is either a page address,
 * which is loaded, or the rule's HTML text, which is shown as it is.
 */
public class SuperGuessRuleActivity extends BaseActivity {

	static final String TAG = SuperGuessRuleActivity.class.getSimpleName();

	WebView webView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		Intent intent = getIntent();
		String title = intent.getStringExtra("title");
		initTitle(title == null ? "" : title, 1);

		webView = (WebView) findViewById(R.id.webView);
		String rule = intent.getStringExtra("mRuleHtml");
		Logger.info(TAG, "onCreate rule = " + rule);
		if (rule != null && rule.startsWith("http")) {
			webView.loadUrl(ServerConfig.rewrite(rule));
		} else {
			webView.loadDataWithBaseURL(null, rule == null ? "" : rule, "text/html", "utf-8", null);
		}
	}
}
