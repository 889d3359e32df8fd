package com.fenlatra.em.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.em.ui.data.SerializableRecord;
import com.fenlatra.util.DateUtil;
import com.fenlatra.util.Logger;

/**
 * Reacts to package installs while the service holds a pending apkData. The installed package name
 * is not compared with it.
 */
class PackageChangeReceiver extends BroadcastReceiver {
	final MainService service;

	PackageChangeReceiver(MainService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent == null) {
			return;
		}
		Logger.info(MainService.logTag, "onReceive action:" + intent.getAction());
		String action = intent.getAction();
		if (action == null) {
			return;
		}
		if (action.equals("android.intent.action.PACKAGE_ADDED")) {
			Uri pkg = intent.getData();
			String pkg_temp = pkg != null ? pkg.getSchemeSpecificPart() : "";
			Logger.error(MainService.logTag, "SWCHECK ACTION_PACKAGE_ADDED setCheck1 pkg_temp = " + pkg_temp);
			// Stored as the package name, "|", then the current date-time. With no data URI the
			// value starts with "|".
			BaseActivity.setCheck1(new StringBuilder(String.valueOf(pkg_temp)).append("|").append(DateUtil.getCurrentDateTime()).toString());
			if (this.service.apkData != null) {
				Intent intentInstall = new Intent();
				intentInstall.setAction("ApkReceiver.APK_RECEIVER_ACTION_INSTALLED");
				intentInstall.putExtra("INDEX", this.service.apkData.getKind());
				this.service.sendBroadcast(intentInstall);
			}
			if (this.service.apkData != null) {
				final SerializableRecord serializableRecord = new SerializableRecord();
				serializableRecord.setTitle(this.service.apkData.getTitle());
				serializableRecord.setImageUrl(this.service.apkData.getImageUrl());
				serializableRecord.setFlag(300);
				serializableRecord.setStatus(this.service.apkData.getStatus());
				serializableRecord.setKind(this.service.apkData.getKind());
				this.service.checkSelf(serializableRecord);
			}
			Uri apkPkgUri = intent.getData();
			// Null when the intent carries no data, unlike pkg_temp above, which falls back to "".
			String apkPkgName = apkPkgUri != null ? apkPkgUri.getSchemeSpecificPart() : null;
			this.service.onApkAdded(apkPkgName, true);
		} else if ((action.equals("android.intent.action.PACKAGE_REMOVED"))
				|| (action.equals("android.intent.action.PACKAGE_REPLACED"))
				|| (action.equals("android.intent.action.PACKAGE_INSTALL"))) {
			// Removal, replacement and install actions are received but ignored.
			return;
		}
	}
}
