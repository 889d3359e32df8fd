/*
 * Callback contract for banner ad events: received, exposure, click and close.
 */
package com.fenlatra.em.ui.view;

public interface BannerEventListener {

    public void onAdReceived();

    public void onAdExposure();

    public void onAdClicked();

    public void onBannerClosed();
}
