/*
 * Banner listener for LeisureActivity with the same exposure rule as LeisureAdListener. When no
 * session is running and ready is set, it enables the claim button once and clears the flag; the
 * other events do nothing.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.em.ui.view.BannerEventListener;

class LeisureTimerListener implements BannerEventListener{
    final LeisureActivity activity;

    LeisureTimerListener(LeisureActivity leisure){
        activity = leisure;
    }
    
	/**
	 * 挂机热身广告展示回调
	 */
	@Override
	public void onAdExposure() {
        if (!activity.running) {
			if (activity.ready == true) {
				activity.claimButton.setEnabled(true);
                activity.ready = false;
			}
		}
	}
	
    @Override
    public void onBannerClosed() {

	}

	@Override
	public void onAdClicked() {

	}

    @Override
    public void onAdReceived() {

    }
	
}
