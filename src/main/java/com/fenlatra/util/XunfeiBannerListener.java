/*
 * Adapts banner ad events to an optional BannerEventListener. Clicks and closes are logged and
 * forwarded as onAdClicked and onBannerClosed. A received ad is displayed and then reported as
 * onAdExposure, and a failure logs the SDK's error code and description. A null callback only
 * turns off forwarding; the banner is still shown.
 */
package com.fenlatra.util;

import com.iflytek.voiceads.AdError;
import com.iflytek.voiceads.IFLYAdListener;
import com.iflytek.voiceads.IFLYBannerAd;
import com.fenlatra.em.ui.view.BannerEventListener;

/*package*/ class XunfeiBannerListener implements IFLYAdListener {
    private final IFLYBannerAd bannerAd;
    private final BannerEventListener callback;

    XunfeiBannerListener(IFLYBannerAd bannerAd, BannerEventListener callback) {
        this.bannerAd = bannerAd;
        this.callback = callback;
    }

    @Override
    public void onAdClick() {
        Logger.error(LogTags.TAG, "XUNFEI banner onAdClick");
        if (this.callback != null) {
            this.callback.onAdClicked();
        }
    }
    @Override
    public void onAdClose() {
        Logger.error(LogTags.TAG, "XUNFEI banner onAdClose");
        if (this.callback != null) {
            this.callback.onBannerClosed();
        }
    }
    @Override
    public void onAdFailed(AdError adError) {
        Logger.error(LogTags.TAG, "XUNFEI banner onAdFailed" + adError.getErrorCode() + "," + adError.getErrorDescription());
        if (this.callback != null) {
            this.callback.onAdReceived();
        }
    }
    @Override
    public void onAdReceive() {
        // The banner is shown before the callback is told, so the exposure report follows the
        // display call.
        this.bannerAd.showAd();
        Logger.error(LogTags.TAG, "XUNFEI banner onAdReceive");
        if (this.callback != null) {
            this.callback.onAdExposure();
        }
    }
}
