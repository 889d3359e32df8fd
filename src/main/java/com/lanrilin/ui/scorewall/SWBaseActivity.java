package com.lanrilin.ui.scorewall;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.em.R;
import com.fenlatra.util.Logger;

import java.util.List;

/**
 * Screen of one offer wall, named by the intent's extras (swType, swName, maxPerBalance,
 * maxDayBalance, ...). The wall is set up and shown on create, its balance queried on every resume
 * and released on destroy; commitScore submits what the wall earned.
 */
public abstract class SWBaseActivity extends BaseActivity {
	static final String TAG = SWBaseActivity.class.getSimpleName();
	static final String SCORE_URL = "http://203.0.113.8/earnmoney/submit_score.cgi";

	protected Activity activity = null;
	// 上次查询积分以来提交的次数
	protected int commitIndex = 0;
	private TextView infoText = null;

	protected abstract void showWall();

	protected abstract void initManager();

	protected abstract void destroyManager();

	protected abstract void queryScore();

	public String getSwName() {
		return getIntent().getStringExtra("swName");
	}

	// The limits come as int extras, but the zone lists send maxPerBalance as a long.
	private long getLimit(String name) {
		Object value = (getIntent().getExtras() == null) ? null : getIntent().getExtras().get(name);
		return (value instanceof Number) ? ((Number) value).longValue() : 0L;
	}

	// 提交积分墙获得的积分，成功后提示 title
	protected void commitScore(final int score, final String title) {
		Logger.info(TAG, "commitScore score = " + score);
		commitIndex++;
		List<NameValue> params = getCommonParams();
		params.add(new NameValue("swType", getIntent().getStringExtra("swType")));
		params.add(new NameValue("balance", String.valueOf(score)));
		params.add(new NameValue("swName", getSwName()));
		DownloadHelper.downloadApp(SCORE_URL, params, new SWCommitScoreCallback(this, title));
	}

	protected void updateUI() {
		if (infoText != null) {
			infoText.setText(getString(R.string.sw_info, getLimit("maxPerBalance"), getLimit("maxDayBalance"),
					BaseActivity.getTotalEarn()));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sw);
		initTitle((getSwName() == null) ? "" : getSwName(), 15);
		infoText = (TextView) findViewById(R.id.sw_info);
		Button showButton = (Button) findViewById(R.id.sw_show);
		showButton.setOnClickListener(new ShowWallClickListener(this));
		// The walls' SDKs must be set up before they are shown.
		initManager();
		showWall();
		updateUI();
	}

	@Override
	protected void onResume() {
		super.onResume();
		queryScore();
		updateUI();
	}

	@Override
	protected void onDestroy() {
		destroyManager();
		super.onDestroy();
	}
}
