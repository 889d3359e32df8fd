/*
 * Ad callback for LeisureActivity whose only active hook is exposure; every other callback does
 * nothing.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.qq.e.ads.AdListener;

class LeisureAdListener implements AdListener{
    final LeisureActivity activity;

    LeisureAdListener(LeisureActivity leisure){
        activity = leisure;
    }
    
    @Override
    public void onAdExposure() {
        // Exposure enables the claim button only when no session is running and ready is set.
        // Clearing ready makes this happen once, so later exposures leave the button alone.
        if (!activity.running) {
            if (activity.ready) {
                activity.claimButton.setEnabled(true);
                activity.ready = false;
            }
        }
    }
    
    @Override
    public void onAdReceiv() {
    }
    
    @Override
    public void onBannerClosed() {
    }
    
    @Override
    public void onAdClicked() {
    }
    
    @Override
    public void onNoAd(int errorCode) {
    }

    @Override
    @Deprecated
    public void onNoAd() { }
}
