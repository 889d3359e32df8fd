package com.fenlatra.em.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.fenlatra.util.Logger;

/**
 * The app's background service, started by AppBaseApplication and stopped on exit.
 */
public class MainService extends Service {
	public static final String logTag = MainService.class.getSimpleName();

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Logger.info(logTag, "onCreate");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Logger.info(logTag, "onStartCommand intent = " + intent);
		return START_STICKY;
	}
}
