package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.em.R;
import com.fenlatra.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Guide to the red-packet WeChat account: copies its ID and opens WeChat.
 */
public class GzhHongbaoGuideActivity extends BaseActivity {
	static final String TAG = GzhHongbaoGuideActivity.class.getSimpleName();

	ImageView logoView = null;
	TextView statusText = null;
	Button actionButton = null;

	String accountName = "";
	String accountId = "";

	Handler messageHandler = new GuideHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.gzh_hongbao_guide_activity);
		initTitle(getIntent().getStringExtra("TITLE"), 11);

		logoView = (ImageView) findViewById(R.id.gzh_logo);
		logoView.setVisibility(View.GONE);
		statusText = (TextView) findViewById(R.id.gzh_guide_info);
		statusText.setVisibility(View.GONE);
		actionButton = (Button) findViewById(R.id.gzh_action_btn);
		actionButton.setOnClickListener(new HongbaoGuideCopyListener(this));
		actionButton.setEnabled(false);

		showSelfDialog(getCurActivity(), "获取公众号信息中…");
		List params = new ArrayList();
		params.addAll(getCommonParams());
		DownloadHelper.downloadApp("http://203.0.113.10/earnmoney/get_gzh_hongbao_guide_info.cgi", params, new HongbaoGuideInfoHandler(this));
	}
}
