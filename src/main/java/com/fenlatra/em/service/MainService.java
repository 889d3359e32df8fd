package com.fenlatra.em.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.em.ui.data.SerializableRecord;
import com.fenlatra.util.AppHelper;
import com.fenlatra.util.Logger;

import java.util.List;

/**
 * The app's background service, started by AppBaseApplication and stopped on exit. ApkActivity
 * hands it an app of its list: MAIN_SERVICE_ACTION_INSTALL waits for that app to be installed
 * (PackageChangeReceiver) and then claims its install reward; MAIN_SERVICE_ACTION_OPEN starts it.
 */
public class MainService extends Service {
	public static final String logTag = MainService.class.getSimpleName();
	static final String SCORE_URL = "http://203.0.113.8/earnmoney/submit_apk_score.cgi";

	/** The app waited for (SerializableRecord.serialize form, kind = list index); null when none. */
	SerializableRecord apkData = null;
	private PackageChangeReceiver packageReceiver = null;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Logger.info(logTag, "onCreate");
		packageReceiver = new PackageChangeReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.intent.action.PACKAGE_ADDED");
		filter.addAction("android.intent.action.PACKAGE_REMOVED");
		filter.addAction("android.intent.action.PACKAGE_REPLACED");
		filter.addAction("android.intent.action.PACKAGE_INSTALL");
		filter.addDataScheme("package");
		registerReceiver(packageReceiver, filter);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (null != packageReceiver) {
			unregisterReceiver(packageReceiver);
			packageReceiver = null;
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Logger.info(logTag, "onStartCommand intent = " + intent);
		if (intent != null) {
			String action = intent.getStringExtra("com.fenlatra.em.service.MainService.MAIN_SERVICE_ACTION");
			SerializableRecord data = SerializableRecord.parse(intent.getStringExtra("com.fenlatra.em.service.MainService.MAIN_SERVICE_APKDATA"));
			if ("MAIN_SERVICE_ACTION_INSTALL".equals(action)) {
				apkData = data;
			} else if ("MAIN_SERVICE_ACTION_OPEN".equals(action) && data != null) {
				AppHelper.launchApp(this, data.getSubtitle());
			}
		}
		return START_STICKY;
	}

	/** An installed record that is not the list row waited for ends the wait. */
	void checkSelf(SerializableRecord record) {
		Logger.info(logTag, "checkSelf title = " + record.getTitle() + ", index = " + record.getKind());
		if (apkData != null && (record.getKind() != apkData.getKind() || !String.valueOf(record.getTitle()).equals(apkData.getTitle()))) {
			clearActionListen();
		}
	}

	/** Claims the install reward when the package added is the app waited for. */
	void onApkAdded(String packageName, boolean added) {
		Logger.info(logTag, "onApkAdded packageName = " + packageName + ", added = " + added);
		if (!added || apkData == null || packageName == null || !packageName.equals(apkData.getSubtitle())) {
			return;
		}
		String swType = String.valueOf(apkData.getLevel());
		List<NameValue> params = BaseActivity.getCommonParams();
		params.add(new NameValue("swType", swType));
		params.add(new NameValue("swName", apkData.getTitle()));
		params.add(new NameValue("apkId", String.valueOf(apkData.getRecordId())));
		params.add(new NameValue("packageName", packageName));
		DownloadHelper.downloadApp(SCORE_URL, params, new SubmitScoreCallback2(this, swType, 0, apkData.getTitle()));
	}

	/** Stops waiting for an install. */
	void clearActionListen() {
		apkData = null;
	}

	void playAlert() {
		BaseActivity.playBeepSoundAndVibrate();
	}
}
