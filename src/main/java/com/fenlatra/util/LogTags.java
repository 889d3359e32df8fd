package com.fenlatra.util;

/**
 * Log tag shared by the ad listeners in this package.
 */
public class LogTags {

	public static final String TAG = LogTags.class.getSimpleName();
}
