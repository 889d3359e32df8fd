package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.MatchStats;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ServerConfig;

import java.util.List;

/**
 * One share-to-earn page: shows it, shares it, and asks for the reward of a successful share.
 */
public class SwShareWebViewActivity extends BaseActivity {
	static final String LOG_TAG = SwShareWebViewActivity.class.getSimpleName();

	Button shareButton = null;
	MatchStats shareData = new MatchStats();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(LOG_TAG, "onCreate");
		setContentView(R.layout.sw_share_webview_activity);
		shareData.setColor(getIntent().getStringExtra("shareUrl"));
		shareData.setName(getIntent().getStringExtra("shareName"));
		shareData.setRecordId(getIntent().getLongExtra("shareId", 0L));
		shareData.setRankValue(getIntent().getIntExtra("shareFirend", 0));
		shareData.setTotal(getIntent().getIntExtra("shareQQ", 0));
		shareData.setStreak(getIntent().getIntExtra("shareQQWb", 0));
		shareData.setHits(getIntent().getIntExtra("shareQZone", 0));
		shareData.setMisses(getIntent().getIntExtra("shareSinaWb", 0));
		shareData.setScoreC(getIntent().getIntExtra("shareWx", 0));
		shareData.setCreateTime(getIntent().getLongExtra("adBalance", 0L));
		shareData.setImageUrl(getIntent().getStringExtra("shareIcon"));
		shareData.setCaption(getIntent().getStringExtra("showUrl"));
		shareData.setLevel(getIntent().getIntExtra("shareType", 0));
		initTitle(shareData.getName(), 11);

		shareButton = (Button) findViewById(R.id.sw_share_btn);
		shareButton.setOnClickListener(new SwShareWebClickListener(this));
		shareButton.setEnabled(false);

		WebView webView = (WebView) findViewById(R.id.sw_share_webview);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		webView.setWebViewClient(new ShareWebViewClient(this));
		webView.setDownloadListener(new SwShareDownloadListener(this));
		webView.addJavascriptInterface(new RewardJsInterface(this), "reward");
		String page = shareData.getCaption();
		if (page == null || page.length() == 0) {
			page = shareData.getColor();
		}
		webView.loadUrl(ServerConfig.rewrite(page));
	}

	/** Asks for the reward of sharing page shareId on platform shareType (11-16). */
	final void requestReward(int shareType, long shareId) {
		showSelfDialog(getCurActivity(), "领取奖励中…");
		List<NameValue> params = getCommonParams();
		params.add(new NameValue("shareType", String.valueOf(shareType)));
		params.add(new NameValue("shareId", String.valueOf(shareId)));
		DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/commit_sw_share.cgi", params, new SwShareCommitCallback(this));
	}
}
