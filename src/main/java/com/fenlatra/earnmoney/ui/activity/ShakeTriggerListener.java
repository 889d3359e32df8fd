package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.em.stat.StatsReporter;
import com.fenlatra.util.ShakeListener;

/**
 * The Listener of device shake events
 */
class ShakeTriggerListener implements ShakeListener {
	/**
	 * The variable to hold activity reference
	 */
	final ShakeActivity activity;
	
	/**
	 * Sole constructor
	 * @param activity The Activity that using the listener
	 */
	ShakeTriggerListener(ShakeActivity activity){
		this.activity = activity;
	}

	/**
	 * This callback notifies when the phone was shaken.
	 */
	@Override
	public void onShake() {
		// Shakes are ignored while the animation runs (isShakeEnabled is cleared at its start) and
		// while a result is still pending.
		if (activity.isShakeEnabled && !activity.isShaking) {
			StatsReporter.reportKeyedEvent(ShakeActivity.getContext(), StatsReporter.shakeEvent, StatsReporter.shakeEventLabel);
			// The detector stays off until handler message 1 or the shake response re-enables it.
			activity.shakeDetector.setEnabled(false);
			activity.leftView.startAnimation(activity.shakeAnimDown);
			activity.rightView.startAnimation(activity.resultAnimDown);
		}
	}
}
