// Stand-in for the GDT (Tencent) ad SDK's interstitial ad: shows no ad.
package com.qq.e.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private InterstitialAdListener listener;

	public InterstitialAd(Activity activity, String appId, String posId) {
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	/** Reports the ad as received on the main thread, as a filled request would. */
	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onAdReceive();
				}
			}
		});
	}

	/** Shows nothing. */
	public void show(Activity activity) {
	}
}
