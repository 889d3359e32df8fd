package com.fenlatra.earnmoney.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.util.PrefsHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Idle earning: after the warm-up ad the user starts a session; every second online counts, and
 * stopping settles whole intervals at the server's rate.
 */
public class LeisureActivity extends BaseActivity {
	static final String TAG = LeisureActivity.class.getSimpleName();
	static final String URL = "http://203.0.113.8/earnmoney/";
	private static final String KEY_ONLINE_TIME = "LEISURE_ONLINE_TIME";

	boolean running = false;
	boolean ready = false;
	boolean paused = false;
	Button claimButton = null;

	long totalTime, lastTime, maxDailyTime, intervalSeconds, rewardPerInterval, remainingSeconds, bonusCounter,
			baseInterval, downloadBonusMinutes, shareBonusMinutes, offlineBonusMinutes;

	View.OnClickListener startListener = new LeisureStartClickListener(this);
	View.OnClickListener otherListener = new LeisureActionClickListener(this);
	private final View.OnClickListener stopListener = new LeisureStopClickListener(this);

	private TextView onlineText, leftText, rateText;
	private PowerManager.WakeLock wakeLock = null;

	/** Message 1 ticks once a second while running: one more second online, one less left. */
	Handler timerHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what != 1 || !running) {
				return;
			}
			setEncodedOnlineTime(getOnlineTime() + 1);
			remainingSeconds--;
			refreshViews();
			if (remainingSeconds <= 0 || getOnlineTime() >= maxDailyTime) {
				showClaimButton();
			} else {
				sendMessageDelayed(obtainMessage(1), 1000L);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.leisure_activity);
		initTitle(getIntent().getStringExtra("title"), 11);
		onlineText = (TextView) findViewById(R.id.leisure_online);
		leftText = (TextView) findViewById(R.id.leisure_left);
		rateText = (TextView) findViewById(R.id.leisure_rate);
		claimButton = (Button) findViewById(R.id.leisure_btn);
		claimButton.setText("开始挂机");
		claimButton.setOnClickListener(startListener);
		claimButton.setEnabled(false);
		// A session counts from zero; the server's onlineTime is added when the info arrives.
		setEncodedOnlineTime(0);
		// The first warm-up ad exposure enables the start button.
		ready = true;
		LinearLayout adLayout = (LinearLayout) findViewById(R.id.leisure_ad);
		adLayout.addView(ActivityUtil.createAdBanner(this, true, new LeisureAdListener(this)));
		adLayout.addView(ActivityUtil.createEventBanner(this, new LeisureTimerListener(this)));

		showSelfDialog(getCurActivity(), "获取挂机信息中…");
		List params = new ArrayList();
		params.addAll(getCommonParams());
		DownloadHelper.downloadApp(URL + "get_guiji_info.cgi", params, new LeisureInfoCallback(this));
	}

	@Override
	protected void onDestroy() {
		running = false;
		timerHandler.removeMessages(1);
		if (wakeLock != null && wakeLock.isHeld()) {
			wakeLock.release();
		}
		super.onDestroy();
	}

	/** Stops the count and turns the button into the settle button. */
	final void showClaimButton() {
		running = false;
		paused = true;
		timerHandler.removeMessages(1);
		if (wakeLock != null && wakeLock.isHeld()) {
			wakeLock.release();
		}
		claimButton.setEnabled(true);
		claimButton.setText("领取收益");
		claimButton.setOnClickListener(stopListener);
	}

	final void acquireWakeLock() {
		if (wakeLock == null) {
			PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
			wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, TAG);
		}
		if (!wakeLock.isHeld()) {
			wakeLock.acquire();
		}
	}

	final void submitOnlineTime(long onlineTime) {
		showSelfDialog(getCurActivity(), "结算中…");
		List params = new ArrayList();
		params.addAll(getCommonParams());
		params.add(new NameValue("onlineTime", String.valueOf(onlineTime)));
		DownloadHelper.downloadApp(URL + "commit_guiji_award.cgi", params, new LeisureCommitCallback(this));
	}

	/** Today's seconds online; kept in prefs as "yyyyMMdd:seconds", so another day reads 0. */
	final long getOnlineTime() {
		String[] saved = PrefsHelper.getString(this, KEY_ONLINE_TIME, "").split(":");
		if (saved.length == 2 && saved[0].equals(today())) {
			return Long.parseLong(saved[1]);
		}
		return 0L;
	}

	final void setEncodedOnlineTime(long seconds) {
		PrefsHelper.putString(this, KEY_ONLINE_TIME, today() + ":" + seconds);
	}

	private static String today() {
		return new SimpleDateFormat("yyyyMMdd").format(new Date());
	}

	final void refreshViews() {
		onlineText.setText("今日挂机：" + getOnlineTime() + "秒");
		leftText.setText("剩余时长：" + remainingSeconds + "秒");
		rateText.setText("每" + intervalSeconds + "秒奖励" + rewardPerInterval);
	}
}
