/*
 * On click, hides the banner and queues message 1001 after MSG_START, dropping any pending 1001
 * first so only one restart is waiting.
 */
package com.fenlatra.em.ui.view;

import android.view.View;

class BannerCloseClickListener implements View.OnClickListener {

	final ScrollBannerView mBanner;
	BannerCloseClickListener(ScrollBannerView scrollBanner) {
		mBanner = scrollBanner;
	}

	@Override
	public void onClick(View v) {
		mBanner.setVisibility(View.GONE);
        mBanner.handler.removeMessages(1001);
        mBanner.handler.sendEmptyMessageDelayed(1001, mBanner.MSG_START);
	}
}
