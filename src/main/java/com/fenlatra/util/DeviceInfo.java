package com.fenlatra.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device and package facts: IMEI, phone number, channel, version, signature and screen size.
 */
public class DeviceInfo {

	public static final String TAG = DeviceInfo.class.getSimpleName();

	/** Application meta-data key that holds the distribution channel. */
	public static final String CHANNEL_KEY = "UMENG_CHANNEL";

	private static String cachedImei = null;

	/**
	 * The device IMEI, read once and kept. Where the phone has none or the permission is refused,
	 * Settings.Secure.ANDROID_ID stands in for it; "" if neither is there.
	 */
	public static String getCachedImei(Context context) {
		if (cachedImei != null && cachedImei.length() > 0) {
			return cachedImei;
		}
		String imei = null;
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if (tm != null) {
				imei = tm.getDeviceId();
			}
		} catch (SecurityException e) {
			Logger.error(TAG, "getCachedImei " + e.getMessage());
		}
		if (imei == null || imei.length() == 0) {
			imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		cachedImei = imei != null ? imei : "";
		return cachedImei;
	}

	/** The SIM's phone number, or "" when unknown or not permitted. */
	public static String getLine1Number(Context context) {
		String number = null;
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if (tm != null) {
				number = tm.getLine1Number();
			}
		} catch (SecurityException e) {
			Logger.error(TAG, "getLine1Number " + e.getMessage());
		}
		return number != null ? number : "";
	}

	/** The channel from the application meta-data UMENG_CHANNEL, or "" if none is set. */
	public static String getChannelId(Context context) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			if (info.metaData != null && info.metaData.get(CHANNEL_KEY) != null) {
				return String.valueOf(info.metaData.get(CHANNEL_KEY));
			}
		} catch (PackageManager.NameNotFoundException e) {
			Logger.error(TAG, "getChannelId " + e.getMessage());
		}
		return "";
	}

	private static PackageInfo getPackageInfo(Context context, int flags) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
		} catch (PackageManager.NameNotFoundException e) {
			Logger.error(TAG, "getPackageInfo " + e.getMessage());
			return null;
		}
	}

	/** versionName from the manifest, or "" if the package can't be read. */
	public static String getVersionName(Context context) {
		PackageInfo info = getPackageInfo(context, 0);
		return (info != null && info.versionName != null) ? info.versionName : "";
	}

	/** versionCode from the manifest, or 0 if the package can't be read. */
	public static int getVersionCode(Context context) {
		PackageInfo info = getPackageInfo(context, 0);
		return info != null ? info.versionCode : 0;
	}

	/** MD5 hex of the first signing certificate, or "" if the package has none. */
	public static String getAppSignature(Context context) {
		PackageInfo info = getPackageInfo(context, PackageManager.GET_SIGNATURES);
		if (info == null || info.signatures == null || info.signatures.length == 0) {
			return "";
		}
		Signature signature = info.signatures[0];
		return HashUtils.hash(signature.toByteArray());
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}
}
