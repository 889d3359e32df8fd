// Stand-in for the GDT (Tencent) ad SDK's banner listener.
package com.qq.e.ads;

public interface AdListener {
	void onAdClicked();

	void onAdExposure();

	void onAdReceiv();

	void onNoAd();

	void onNoAd(int errorCode);

	void onBannerClosed();
}
