package com.fenlatra.core.task;

import android.os.Handler;
import android.os.Looper;

import com.fenlatra.common.net.ResponseCallback;

/**
 * A request run on a worker thread by start(). Its result reaches the callback on the main thread.
 */
public abstract class BaseDownloadTask {
	public final int type;
	public ResponseCallback callback;

	public BaseDownloadTask(int type, final ResponseCallback callback) {
		this.type = type;
		this.callback = callback == null ? null : new ResponseCallback() {
			@Override
			public void onResult(final Object result) {
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						callback.onResult(result);
					}
				});
			}
		};
	}

	public void start() {
		new Thread(new Runnable() {
			public void run() {
				execute();
			}
		}, getClass().getSimpleName()).start();
	}

	public abstract void execute();
}
