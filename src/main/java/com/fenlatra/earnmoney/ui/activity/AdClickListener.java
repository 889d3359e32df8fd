/*
 * Gates an ad tap on account state: an unregistered user and a registered but logged-out user each
 * get their own prompt dialog, and only a logged-in user is sent on to the ad, whose target is the
 * item's hint.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.ui.data.CounterInfo;

class AdClickListener implements View.OnClickListener {

	final MainActivity activity;
	
	private final CounterInfo adData;

	AdClickListener(
			final MainActivity activity, final CounterInfo adData) {
		this.activity = activity;
		this.adData = adData;
	}

	@Override
	public void onClick(View v) {
		if (1 != MainActivity.getIsRegedUser()) {
			MainActivity.showExpectionEntry("温馨提示",
					"亲，你还未注册，赶紧去注册吧！", 0,
					7, false);
		} else if (1 == MainActivity.getIsRegedUser()
				&& !MainActivity.getIsLogined()) {
			MainActivity.showExpectionEntry("温馨提示",
					"亲，登录后才可赚钱哦，赶紧去登录吧！", 0,
					6, false);
		} else {
			BaseActivity.gotoAd(adData.getHint());
		}
	}
}
