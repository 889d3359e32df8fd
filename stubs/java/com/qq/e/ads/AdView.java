// Stand-in for the GDT (Tencent) ad SDK's banner view: an empty view that shows no ad.
package com.qq.e.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	private AdListener listener;

	public AdView(Activity activity, String appId, String posId) {
		super(activity);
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
