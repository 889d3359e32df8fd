// Stand-in for the GDT (Tencent) ad SDK's interstitial ad: shows no ad, only a plain view whose tap
// is reported as the ad's click and whose close as the user's going back.
package com.qq.e.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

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

	/** Puts up a plain view over the activity: a tap on it reports onClicked, closing it onBack. */
	public void show(Activity activity) {
		Dialog dialog = new Dialog(activity);
		View view = new View(activity);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onClicked();
				}
			}
		});
		dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				(int) (250 * activity.getResources().getDisplayMetrics().density)));
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				if (listener != null) {
					listener.onBack();
				}
			}
		});
		dialog.show();
	}
}
