package com.fenlatra.earnmoney.ui.activity;

import android.view.animation.Animation;

import com.fenlatra.util.Logger;

import java.util.Random;

/**
 * The Listener of Shake animation
 */
class ShakeAnimationListener implements Animation.AnimationListener {
	/**
	 * The variable to hold activity reference
	 */
	final ShakeActivity activity;
	
	/**
	 * Sole constructor
	 * @param activity The Activity that using the listener
	 */
	ShakeAnimationListener(ShakeActivity activity){
		this.activity = activity;
	}

	/**
	 * This callback notifies when a basic animation has finished playing.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		activity.isShakeEnabled = true;
		// If more than one animation end arrives, only the first starts a query.
		if (!activity.isShaking) {
			activity.isShaking = true;
			BaseActivity.showSelfDialog(ShakeActivity.getCurActivity(), "查询中奖结果中…");
			int radom = new Random().nextInt(100);
			Logger.info(ShakeActivity.TAG, "radom = "+radom);
			// radom is 0..99, so maxShakeCount is the chance in 100 of asking the server. With 30,
			// values 0..29 send a request.
			if (radom >= 0 && radom < activity.maxShakeCount) {
				activity.requestShakeData();
			} else {
				// Otherwise a no-prize result is simulated after 2 s by handler message 1, which
				// clears isShaking.
				activity.handler.sendMessageDelayed(activity.handler.obtainMessage(1), 2000);
			}
		}
	}

	/**
	 * This callback notifies when a basic animation has started playing.
	 */
	@Override
	public void onAnimationStart(Animation animation) {
		// Cleared here so onShake ignores shakes until the animation ends.
		activity.isShakeEnabled = false;
	}

	/**
	 * This callback notifies when a basic animation has repeated.
	 */
	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
