/*
 * Listens to one interstitial ad and shows it on the given activity as soon as it arrives. A click
 * submits score 969 through BaseActivity, and the failure, back and exposure callbacks do nothing.
 */
package com.fenlatra.util;

import android.app.Activity;

import com.qq.e.ads.InterstitialAd;
import com.qq.e.ads.InterstitialAdListener;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;

/*package*/ class GdtInterstitialListener implements InterstitialAdListener {
    private final InterstitialAd interstitialAd;
    private final Activity activity;

    GdtInterstitialListener(InterstitialAd interstitialAd, Activity activity) {
        this.interstitialAd = interstitialAd;
        this.activity = activity;
    }

    @Override
    public void onAdReceive() {
        // Showing from inside onAdReceive displays the ad without waiting for any other call.
        this.interstitialAd.show(activity);
    }
    @Override
    public void onFail() {
    }
    @Override
    public void onFail(int errCode) {

    }
    @Override
    public void onBack() {
    }
    @Override
    public void onExposure() {
    }
    @Override
    public void onClicked() {
        BaseActivity.submitScore(969);
    }
}
