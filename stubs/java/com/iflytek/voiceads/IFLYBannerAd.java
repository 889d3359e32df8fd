// Stand-in for the iFlytek ad SDK's banner ad: an empty view that shows no ad.
package com.iflytek.voiceads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class IFLYBannerAd extends FrameLayout {
	public IFLYBannerAd(Context context, String adUnitId) {
		super(context);
	}

	/** Reports the (empty) banner as received on the main thread, as a filled request would. */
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
