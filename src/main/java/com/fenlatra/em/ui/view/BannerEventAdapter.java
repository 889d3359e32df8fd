/*
 * Implements BannerEventListener for a ScrollBannerView, where only clicks and closing have any
 * effect. A click submits score 972, and closing hides the banner and requeues message 1001 after
 * MSG_START, replacing any pending one.
 */
package com.fenlatra.em.ui.view;

import android.view.View;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;

class BannerEventAdapter implements BannerEventListener{

	final ScrollBannerView mBanner;
	BannerEventAdapter(ScrollBannerView scrollBanner) {
		mBanner = scrollBanner;
	}

	@Override
	public void onAdReceived() {

	}

	@Override
	public void onAdExposure() {

	}

	@Override
	public void onAdClicked() {
		BaseActivity.submitScore(972);
	}

	@Override
	public void onBannerClosed() {
		mBanner.setVisibility(View.GONE);
		mBanner.handler.removeMessages(1001);
		mBanner.handler.sendEmptyMessageDelayed(1001, mBanner.MSG_START);
	}
}
