// Stand-in for the iFlytek ad SDK's interstitial ad: shows no ad.
package com.iflytek.voiceads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class IFLYInterstitialAd {
	public IFLYInterstitialAd(Context context, String adUnitId) {
	}

	/** Reports the ad as received on the main thread, as a filled request would. */
	public void loadAd(final IFLYAdListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onAdReceive();
			}
		});
	}

	/** Shows nothing. */
	public void showAd() {
	}
}
