// Stand-in for the GDT (Tencent) ad SDK's banner view: a plain view that shows no ad; a user's tap
// on it is reported as the ad's click.
package com.qq.e.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	private AdListener listener;

	public AdView(Activity activity, String appId, String posId) {
		super(activity);
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) (50 * getResources().getDisplayMetrics().density)));
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onAdClicked();
				}
			}
		});
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** Reports the (empty) banner as received and exposed on the main thread. */
	public void fetchAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onAdReceiv();
					listener.onAdExposure();
				}
			}
		});
	}
}
