/*
 * Shows an interstitial ad the moment it is received, and on a click submits score 971 through
 * BaseActivity; close and failure events are only logged.
 */
package com.fenlatra.util;

import com.iflytek.voiceads.AdError;
import com.iflytek.voiceads.IFLYAdListener;
import com.iflytek.voiceads.IFLYInterstitialAd;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;

/*package*/ class XunfeiInterstitialListener implements IFLYAdListener {
    private final IFLYInterstitialAd interstitialAd;

    XunfeiInterstitialListener(IFLYInterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdClick() {
        Logger.error(LogTags.TAG, "XUNFEI cp onAdClick");
        BaseActivity.submitScore(971);
    }
    @Override
    public void onAdClose() {
        Logger.error(LogTags.TAG, "XUNFEI cp onAdClose");
    }
    @Override
    public void onAdFailed(AdError adError) {
        Logger.error(LogTags.TAG, "XUNFEI cp onAdFailed");
    }
    @Override
    public void onAdReceive() {
        Logger.error(LogTags.TAG, "XUNFEI cp onAdReceive");
        // Showing from onAdReceive means loading the ad is enough to display it, with no later
        // show call needed.
        this.interstitialAd.showAd();
    }
}
