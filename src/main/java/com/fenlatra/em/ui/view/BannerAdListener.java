/*
 * Reacts to ad callbacks for a ScrollBannerView. A click submits score 970 through BaseActivity,
 * and closing the banner hides it and queues message 1001 on the banner's handler after MSG_START.
 */
package com.fenlatra.em.ui.view;

import android.view.View;

import com.qq.e.ads.AdListener;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;

class BannerAdListener implements AdListener{

	final ScrollBannerView mBanner;
	BannerAdListener(ScrollBannerView scrollBanner) {
		mBanner = scrollBanner;
	}
	@Override
	public void onAdClicked() {
		BaseActivity.submitScore(970);
	}

	@Override
	public void onAdExposure() {

	}

	@Override
	public void onAdReceiv() {
	}

	@Override
	public void onNoAd() {
	}

	@Override
	public void onNoAd(int errorCode) {
	}

	@Override
	public void onBannerClosed() {
		mBanner.setVisibility(View.GONE);
		// Removing any pending 1001 first leaves only one restart queued.
		mBanner.handler.removeMessages(1001);
		mBanner.handler.sendEmptyMessageDelayed(1001, mBanner.MSG_START);
	}


}
