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
 * Guide to following the official WeChat account: shows its name and ID, copies them, opens WeChat.
 */
public class GzhGuideActivity extends BaseActivity {
	static final String TAG = GzhGuideActivity.class.getSimpleName();

	ImageView logoView = null;
	TextView nicknameText = null;
	TextView nicknameLabel = null;
	TextView idLabel = null;
	Button actionButton = null;

	String accountNickname = "";
	String accountId = "";

	Handler messageHandler = new GuideHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.gzh_guide_activity);
		initTitle(getIntent().getStringExtra("TITLE"), 11);

		logoView = (ImageView) findViewById(R.id.gzh_logo);
		logoView.setVisibility(View.GONE);
		nicknameText = (TextView) findViewById(R.id.gzh_guide_info);
		nicknameText.setVisibility(View.GONE);
		nicknameLabel = (TextView) findViewById(R.id.gzh_nickname);
		nicknameLabel.setOnClickListener(new CopyGzhNameListener(this));
		nicknameLabel.setEnabled(false);
		idLabel = (TextView) findViewById(R.id.gzh_id);
		idLabel.setOnClickListener(new CopyGzhIdListener(this));
		idLabel.setEnabled(false);
		actionButton = (Button) findViewById(R.id.gzh_action_btn);
		actionButton.setOnClickListener(new OpenWechatListener(this));
		actionButton.setEnabled(false);

		showSelfDialog(getCurActivity(), "获取公众号信息中…");
		List params = new ArrayList();
		params.addAll(getCommonParams());
		DownloadHelper.downloadApp("http://203.0.113.10/earnmoney/get_gzh_guide_info.cgi", params, new GzhGuideInfoHandler(this));
	}
}
