package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.em.R;
import com.fenlatra.util.ShakeDetector;

/**
 * 摇一摇<br/>
 * A shake of the phone (ShakeTriggerListener) splits the picture apart and back; when that ends
 * (ShakeAnimationListener) the server is asked for a prize by chance (maxShakeCount in 100),
 * otherwise a no-prize result comes after 2 s.
 */
public class ShakeActivity extends BaseActivity {

	static final String TAG = ShakeActivity.class.getSimpleName();
	static final String SHAKE_URL = "http://203.0.113.8/earnmoney/shake_shake.cgi";

	boolean isShakeEnabled = true;
	boolean isShaking = false;
	ShakeDetector shakeDetector = null;
	View leftView = null;
	View rightView = null;
	Animation shakeAnimDown = null;
	Animation resultAnimDown = null;
	Handler handler = null;
	/** Chance in 100 that a shake asks the server. */
	int maxShakeCount = 30;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shake);
		initTitle(R.string.shake_title, 8);
		refreshTitle();
		handler = new ShakeActivityHandler(this);
		leftView = findViewById(R.id.shake_up_layout);
		rightView = findViewById(R.id.shake_down_layout);
		shakeAnimDown = splitAnimation(-0.5f);
		shakeAnimDown.setAnimationListener(new ShakeAnimationListener(this));
		resultAnimDown = splitAnimation(0.5f);
		shakeDetector = new ShakeDetector(this, new ShakeTriggerListener(this));
		handler.sendEmptyMessage(2);
	}

	/** Moves a half of the picture away by the share of its height and back again. */
	private static Animation splitAnimation(float toY) {
		TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, toY);
		animation.setDuration(500);
		animation.setRepeatCount(1);
		animation.setRepeatMode(Animation.REVERSE);
		return animation;
	}

	@Override
	protected void onResume() {
		super.onResume();
		shakeDetector.start();
	}

	@Override
	protected void onPause() {
		shakeDetector.stop();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/** Asks the server what this shake won; the reply goes to ShakeResponseCallback. */
	void requestShakeData() {
		DownloadHelper.downloadApp(SHAKE_URL, getCommonParams(), new ShakeResponseCallback(this));
	}
}
