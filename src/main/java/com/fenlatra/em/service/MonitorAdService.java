package com.fenlatra.em.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Watches for an ad being acted on: a log line of an ad SDK (extras "tag" + "keyword") and/or a
 * foreground activity (extra "className"). The first hit broadcasts the action given in extra
 * "action", with "key" (the tag) or "name" (the class), and ends the watch.
 */
public class MonitorAdService extends Service {
	volatile boolean running = false;
	Intent broadcastIntent = null;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent == null || running) {
			return START_NOT_STICKY;
		}
		broadcastIntent = new Intent(intent.getStringExtra("action"));
		running = true;
		String tag = intent.getStringExtra("tag");
		String keyword = intent.getStringExtra("keyword");
		if (tag != null && keyword != null) {
			new Thread(new LogcatMonitorTask(this, tag, keyword)).start();
		}
		String className = intent.getStringExtra("className");
		if (className != null) {
			new Thread(new TopActivityWatcher(this, className)).start();
		}
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		running = false;
		super.onDestroy();
	}
}
