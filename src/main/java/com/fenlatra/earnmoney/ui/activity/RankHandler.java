package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.fenlatra.util.ActivityUtil;

/**
 * Delayed steps of the hero rank screen. what 1 comes 2 s after each resume (and is dropped on
 * pause): it shows the interstitial when the control data enables it.
 */
class RankHandler extends Handler {
	final HeroRankActivity activity;

	RankHandler(HeroRankActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			if (!activity.isFinishing() && BaseActivity.getControlData().isCpAdEnabled()) {
				ActivityUtil.onActivityResume(activity);
			}
			break;
		}
	}
}
