/*
 * Connectivity helpers built on ConnectivityManager: a check for an active usable network, a
 * numeric network-type code, screens for system settings and a blocking dialog shown when offline.
 * The dialog's buttons hand off to WirelessSettingsListener, which calls openWirelessSettings, and
 * to ExitAppListener.
 */
package com.fenlatra.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.provider.Settings;

import com.fenlatra.em.R;

public class NetworkUtils {

	public static final String			TAG					= NetworkUtils.class.getSimpleName();

	/**
	 * Does nothing when a network is available; otherwise it shows a dialog that back cannot
	 * dismiss, offering wireless settings or exit.
	 */
	public static void showNoNetworkDialog(Activity activity) {
		if (isNetworkAvailable(activity.getBaseContext())) {
			return;
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);

		builder.setTitle(R.string.netowrk_alert_title).setMessage(R.string.netowrk_alert_msg).setCancelable(false).setNeutralButton(R.string.net_setting, new WirelessSettingsListener(activity))
				.setNegativeButton(R.string.about_exit, new ExitAppListener());

		// Showing a dialog on a finishing activity can fail because its window is going away, so
		// it is skipped.
		if (!activity.isFinishing()) {
			AlertDialog alert = builder.create();
			alert.show();
		}
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = manager.getActiveNetworkInfo();

		return null != networkInfo && networkInfo.isAvailable();
	}

	/**
	 * Returns 1 for connected Wi-Fi, checked before mobile so it wins when both are up, and 2 or 3
	 * for connected mobile, chosen by substrings of the active network's subtype name. It returns
	 * 4 when there is no active network, when neither is connected or when the subtype name is
	 * null.
	 */
	public static int getNetworkType(Context context) {
		int result = 4;
		NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
		if (null != networkInfo) {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
			NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			State mobileState = null;
			State wifiState = null;
			if (null != mobileInfo) {
				mobileState = mobileInfo.getState();
			}

			if (null != wifiInfo) {
				wifiState = wifiInfo.getState();
			}

			if (wifiState != null && State.CONNECTED == wifiState) {
				result = 1;
			} else if (mobileState != null && State.CONNECTED == mobileState) {
				String type = networkInfo.getSubtypeName();
				if (null != type) {
					if (type.indexOf("") > -1 || type.indexOf("") > -1) {
						result = 2;
					} else if (type.indexOf("SCDMA") > -1) {
						result = 2;
					} else if (type.indexOf("EDGE") > -1 || type.indexOf("") > -1 || type.indexOf("") > -1) {
						result = 3;
					} else {
						result = 2;
					}
				}
			}
		}

		return result;
	}

	public static void openNetworkSettings(Activity activity) {
		Intent intent = new Intent(Settings.ACTION_SETTINGS);
		activity.startActivity(intent);
	}

	static void openWirelessSettings(Activity activity) {
		Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
		activity.startActivity(intent);
	}
}
