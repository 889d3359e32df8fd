package com.fenlatra.zxing.capture;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Finishes the activity when no code has been scanned for five minutes. */
public final class InactivityTimer implements Runnable {

	private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

	private final Activity activity;

	private final Handler handler = new Handler(Looper.getMainLooper());

	public InactivityTimer(Activity activity) {
		this.activity = activity;
		onActivity();
	}

	public void onActivity() {
		handler.removeCallbacks(this);
		handler.postDelayed(this, INACTIVITY_DELAY_MS);
	}

	public void shutdown() {
		handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		activity.finish();
	}
}
