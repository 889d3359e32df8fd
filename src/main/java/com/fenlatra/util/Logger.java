/*
 * Thin gate over android.util.Log: each level method writes only while the shared enabled flag is
 * true, and it puts a row of dots in place of a null message.
 */
package com.fenlatra.util;

import android.util.Log;

public class Logger {

	/**
	 * Defaults to false, so nothing is logged until some caller sets it.
	 */
	public static boolean enabled = false;
	
	public static void verbose(final String className, final String msg) {
		if (Logger.isEnabled()) {
			Log.v(className, msg == null ? "............" : msg);
		}
	}
	
	public static boolean isEnabled() {
		return Logger.enabled;
	}

	public static void info(final String className, final String msg) {
		if (Logger.isEnabled()) {
			Log.i(className, msg == null ? "............" : msg);
		}
	}

	public static void debug(final String className, final String msg) {
		if (Logger.isEnabled()) {
			Log.d(className, msg == null ? "............" : msg);
		}
	}

	public static void error(final String className, final String msg) {
		if (Logger.isEnabled()) {
			Log.e(className, msg == null ? "............" : msg);
		}
	}
	
	public static void warn(final String className, final String msg) {
		if (Logger.isEnabled()) {
			Log.w(className, msg == null ? "............" : msg);
		}
	}
}
