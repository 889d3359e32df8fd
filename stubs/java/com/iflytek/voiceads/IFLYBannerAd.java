// Stand-in for the iFlytek ad SDK's banner ad: a plain view that shows no ad; a user's tap on it is
// reported as the ad's click.
package com.iflytek.voiceads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class IFLYBannerAd extends FrameLayout {
	private IFLYAdListener listener;

	public IFLYBannerAd(Context context, String adUnitId) {
		super(context);
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) (50 * getResources().getDisplayMetrics().density)));
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onAdClick();
				}
			}
		});
	}

	/** Reports the (empty) banner as received on the main thread, as a filled request would. */
	public void loadAd(final IFLYAdListener listener) {
		this.listener = listener;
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
