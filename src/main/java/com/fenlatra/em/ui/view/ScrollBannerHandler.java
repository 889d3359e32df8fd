/*
 * Runs the banner's timed paging. Message 1001 restarts at page 0. Message 1002 advances
 * currentIndex, makes only that page visible and requeues itself after interval.
 */
package com.fenlatra.em.ui.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * ScrollBannerView的内部消息handler
 */
class ScrollBannerHandler extends Handler{

	final ScrollBannerView mBanner;

	ScrollBannerHandler(ScrollBannerView scrollBanner) {
		mBanner = scrollBanner;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 1001: {
				// Stopping the 1002 cycle first keeps two advance loops from running at once;
				// showPage(0) runs only if the activity is not finishing and looping is enabled.
				mBanner.handler.removeMessages(1002);
				if (!mBanner.activity.isFinishing() && mBanner.loopEnabled) {
					mBanner.showPage(0);
				}
				break;
			}

			case 1002: {
				// Wraps to 0 after the last page, so with count 3 the index runs 0, 1, 2, 0.
				if (mBanner.currentIndex >= mBanner.count - 1) {
					mBanner.currentIndex = 0;
				} else {
					mBanner.currentIndex ++;
				}
				for (int i = 0; i < mBanner.pages.size(); i ++) {
					if (mBanner.currentIndex == i) {
						mBanner.pages.get(i).setVisibility(View.VISIBLE);
					} else {
						mBanner.pages.get(i).setVisibility(View.GONE);
					}
				}
				mBanner.handler.removeMessages(1002);
				mBanner.handler.sendMessageDelayed(mBanner.handler.obtainMessage(1002), mBanner.interval);
				break;
			}
		}
	}
}
