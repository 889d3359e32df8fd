package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.os.SystemClock;

import com.fenlatra.em.R;
import com.fenlatra.em.stat.StatsReporter;
import com.fenlatra.em.ui.view.DismissCallback;
import com.fenlatra.em.ui.view.MiningView;

/**
 * 挖矿<br/>
 * Press on the mine (MiningView) to dig; when the finger lifts, the dig's ore is sent as a score
 * (BaseActivity.submitScore), whose reward the reply shows. The mine rests a few seconds between
 * digs.
 */
public class MiningActivity extends BaseActivity {

	static final String TAG = MiningActivity.class.getSimpleName();
	/** The score type of a dig. */
	static final int MINING_SW_TYPE = 973;
	static final long REST_MILLIS = 3000;

	MiningView miningView = null;
	private long lastDig = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mining);
		initTitle(R.string.mining_title, 8);
		refreshTitle();
		miningView = (MiningView) findViewById(R.id.mining_content);
		miningView.setListener(new DismissCallback() {
			@Override
			public void onDismiss() {
				dig();
			}
		});
	}

	void dig() {
		long now = SystemClock.elapsedRealtime();
		if (lastDig != 0 && now - lastDig < REST_MILLIS) {
			return;
		}
		lastDig = now;
		StatsReporter.reportKeyedEvent(this, StatsReporter.miningEvent, StatsReporter.LABEL_MINING);
		submitScore(MINING_SW_TYPE);
	}

	@Override
	protected void onDestroy() {
		miningView.onRelease();
		super.onDestroy();
	}
}
