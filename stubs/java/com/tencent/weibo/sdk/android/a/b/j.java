// Stand-in for the Tencent Weibo SDK's settings: app key properties and saved auth values.
package com.tencent.weibo.sdk.android.a.b;

import android.content.Context;

import java.util.Properties;

public class j {
	private static final String PREFS = "tencent_weibo_sdk";

	/** The app's key settings; APP_KEY must parse as a long. */
	public static Properties a() {
		Properties properties = new Properties();
		properties.setProperty("APP_KEY", "0");
		properties.setProperty("APP_KEY_SEC", "");
		return properties;
	}

	/** A saved value, or null. */
	public static String a(Context context, String key) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null);
	}

	public static void a(Context context, String key, String value) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}
}
