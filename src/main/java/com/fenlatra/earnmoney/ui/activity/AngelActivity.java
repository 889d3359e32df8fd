package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.MessageDialog2;
import com.fenlatra.em.ui.view.angel.AngelView;
import com.fenlatra.em.ui.view.angel.BitmapCache;
import com.fenlatra.em.ui.view.angel.HoleListener;
import com.fenlatra.util.Logger;

import java.util.List;

/**
 * 守护天使<br/>
 * Tap the angels as they show in the holes. Each tapped angel is a point; each one missed costs a
 * life angel (HP), and a tapped special angel gives one back. A gate ends when all its angels have
 * shown, a game when HP runs out; then the points (times 100) and the HP left go to the server.
 */
public class AngelActivity extends BaseActivity implements HoleListener {

	static final String TAG = AngelActivity.class.getSimpleName();
	static final String ASSETS_URL = "http://203.0.113.8/earnmoney/get_angel_assets_info.cgi";
	static final String SCORE_URL = "http://203.0.113.8/earnmoney/commit_life_angel_score.cgi";
	/** Angels shown in one gate. */
	static final int TARGET_COUNT = 20;

	AngelView angelView = null;
	View startButton = null;
	View shopButton = null;
	TextView hpText = null;
	TextView scoreText = null;
	TextView gateText = null;
	boolean soundEnabled = true;
	boolean pendingExit = false;
	private int hp = 0;
	private int points = 0;
	private int lifeCount = 0;
	private int gate = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_angel);
		angelView = (AngelView) findViewById(R.id.angelLayout);
		hpText = (TextView) findViewById(R.id.hp);
		scoreText = (TextView) findViewById(R.id.score);
		gateText = (TextView) findViewById(R.id.gate);
		startButton = findViewById(R.id.angelStart);
		startButton.setEnabled(false);
		startButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startFlying();
			}
		});
		shopButton = findViewById(R.id.soundBtn);
		shopButton.setOnClickListener(new AngelToggleListener(this));
		findViewById(R.id.ruleBtn).setOnClickListener(new AngelClickListener2(this));
		BitmapCache.initBitmaps(this);
		angelView.setup(this, TARGET_COUNT, gate);
		refreshTexts();
		// HP comes from the server; the start button waits for it (AssetsInfoCallback2).
		showSelfDialog(this, "");
		DownloadHelper.downloadApp(ASSETS_URL, getCommonParams(), new AssetsInfoCallback2(this));
	}

	int getHp() {
		return hp;
	}

	void setHp(int hp) {
		this.hp = hp;
		this.lifeCount = hp;
	}

	int getPoints() {
		return points;
	}

	int getLifeCount() {
		return lifeCount;
	}

	/** A new game at the current gate, with the HP left from the last one. */
	void initGame() {
		hp = lifeCount;
		points = 0;
		pendingExit = false;
		angelView.reset(TARGET_COUNT, gate);
		refreshTexts();
		startButton.setBackgroundResource(R.drawable.angel_start_selector);
		startButton.setEnabled(true);
	}

	private void refreshTexts() {
		hpText.setText("HP\uff1a" + lifeCount);
		scoreText.setText(String.valueOf(points));
		gateText.setText(String.valueOf(gate));
	}

	void startFlying() {
		if (lifeCount <= 0) {
			showDialog(R.string.angel_no_hp, R.string.about_exit, new AngelClickListener(this, 2), 0, null);
			return;
		}
		startButton.setEnabled(false);
		angelView.start();
	}

	void pauseFlying() {
		angelView.pause();
	}

	void resumeFlying() {
		pendingExit = false;
		angelView.resume();
	}

	void stopFlying() {
		angelView.stop();
	}

	void showRules() {
		showDialog(R.string.angel_rules, R.string.ok, new AngelPanelClickListener(this), 0, null);
	}

	/** The choice made in an end dialog: 1 goes on to the next gate, 0 plays the gate again. */
	void onEvent(int index) {
		Logger.info(TAG, "onEvent index = " + index);
		if (1 == index) {
			gate++;
		}
	}

	/** Sends the score (points times 100) and the life angels left; the reply starts a new game. */
	static void submitAngelScore(AngelActivity activity, int score, int lifeCount) {
		showSelfDialog(activity, "");
		List<NameValue> params = getCommonParams();
		params.add(new NameValue("score", String.valueOf(score)));
		params.add(new NameValue("lifeCount", String.valueOf(lifeCount)));
		DownloadHelper.downloadApp(SCORE_URL, params, new CommitLifeAngelScoreCallback(activity));
	}

	private void showDialog(int message, int positive, View.OnClickListener positiveListener, int negative,
			View.OnClickListener negativeListener) {
		MessageDialog2 dialog = MessageDialog2.createDialog(this);
		dialog.setMessage(message);
		dialog.setButtonsVisible(true, negativeListener != null);
		dialog.setPositiveButton(positive, positiveListener);
		if (negativeListener != null) {
			dialog.setNegativeButton(negative, negativeListener);
		}
		dialog.show();
	}

	@Override
	public void onTap() {
		points++;
		refreshTexts();
		if (soundEnabled) {
			playBeepSoundAndVibrate();
		}
	}

	@Override
	public void onFinished(int shownCount) {
		stopFlying();
		showDialog(R.string.angel_gate_cleared, R.string.continu, new AngelItemClickListener(this, 1),
				R.string.about_exit, new AngelFinishClickListener(this));
	}

	@Override
	public void onHoleExpired(Object obj) {
		if (lifeCount > 0) {
			lifeCount--;
		}
		refreshTexts();
		if (0 == lifeCount && AngelView.STATE_NORMAL == angelView.getState()) {
			stopFlying();
			showDialog(R.string.angel_game_over, R.string.angel_retry, new AngelItemClickListener(this, 0),
					R.string.about_exit, new AngelFinishClickListener(this));
		}
	}

	@Override
	public void onSpecialHoleCleared(Object obj) {
		lifeCount++;
		refreshTexts();
	}

	@Override
	public void onBackPressed() {
		if (AngelView.STATE_NORMAL == angelView.getState()) {
			pendingExit = true;
			pauseFlying();
			showDialog(R.string.angel_exit_ask, R.string.about_exit, new AngelCloseClickListener2(this),
					R.string.continu, new AngelPanelClickListener(this));
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		angelView.stop();
		super.onDestroy();
	}
}
