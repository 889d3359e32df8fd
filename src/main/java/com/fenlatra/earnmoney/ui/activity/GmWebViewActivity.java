package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.MessageDialog2;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ServerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * HTML5 游戏<br/>
 * Plays the game page "gmUrl" (game "gmId", titled "title"). The page reports through the "gm"
 * bridge: gm.updateScore(n) while playing, gm.gameOver(n) or gm.gameWin(n) at the end, which asks
 * to submit the score (commitScoreEx). The crown opens the game's leaderboard.
 */
public class GmWebViewActivity extends BaseActivity {

	final String TAG = GmWebViewActivity.class.getSimpleName();

	int _SCORE_ = 0;
	Handler mHandler = null;
	int showCp = 0;
	long showCpDuration = 0;
	int showCpOver = 0;
	int gmId = 0;
	String title = null;
	WebView webView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gm_webview);
		Intent intent = getIntent();
		title = intent.getStringExtra("title");
		initTitle(title == null ? "" : title, 1);
		gmId = intent.getIntExtra("gmId", 0);
		showCp = intent.getIntExtra("showCp", 0);
		showCpDuration = intent.getIntExtra("showCpDuration", 0);
		showCpOver = intent.getIntExtra("showCpOver", 0);
		mHandler = new GmWebViewHandler(this);
		findViewById(R.id.heroEntry).setOnClickListener(new OpenGmHeroListener(this));

		webView = (WebView) findViewById(R.id.gameLayout);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.addJavascriptInterface(new GmBridge(), "gm");
		String url = intent.getStringExtra("gmUrl");
		Logger.info(TAG, "onCreate gmUrl = " + url + ", gmId = " + gmId);
		if (url != null) {
			webView.loadUrl(ServerConfig.rewrite(url));
		}

		if (1 == intent.getIntExtra("showBanner", 0)) {
			mHandler.sendEmptyMessage(10);
		}
		if (1 == showCp) {
			mHandler.sendEmptyMessageDelayed(1, showCpDuration);
		}
	}

	@Override
	protected void onDestroy() {
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/** The game's end dialog; its button submits the score. */
	void openDialog(int score, String msg, String dialogTitle, int btnTextRes) {
		MessageDialog2 dialog = MessageDialog2.createDialog(this);
		dialog.setTitleText(dialogTitle);
		((TextView) dialog.findViewById(R.id.message_text)).setText(msg);
		dialog.setPositiveButton(btnTextRes, new CommitScoreClickListener(this, score));
		dialog.setCloseButtonVisible(true);
		dialog.show();
	}

	void commitScore(int score) {
		showSelfDialog(this, "");
		List<NameValue> params = new ArrayList<NameValue>(getCommonParams());
		params.add(new NameValue("gmId", String.valueOf(gmId)));
		params.add(new NameValue("score", String.valueOf(score)));
		DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/commit_score_ex.cgi", params,
				new CommitScoreCallback(this));
	}

	void initBannerView() {
		RelativeLayout banner = (RelativeLayout) findViewById(R.id.bannerView);
		ActivityUtil.showBanner(getCurActivity(), banner, false, true);
	}

	/** Called by the game page (on the WebView's thread): hands the score to the handler. */
	class GmBridge {
		@JavascriptInterface
		public void updateScore(int score) {
			mHandler.obtainMessage(2, score, 0).sendToTarget();
		}

		@JavascriptInterface
		public void gameOver(int score) {
			mHandler.obtainMessage(3, score, 0).sendToTarget();
		}

		@JavascriptInterface
		public void gameWin(int score) {
			mHandler.obtainMessage(4, score, 0).sendToTarget();
		}
	}
}
