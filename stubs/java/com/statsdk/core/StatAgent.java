// Stand-in for the statsdk statistics agent: records nothing.
package com.statsdk.core;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

public class StatAgent {
	public static void init(Context context) {
	}

	public static void setDebugOn(boolean on) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onEvent(Context context, String eventId) {
	}

	public static void onEvent(Context context, String eventId, String label) {
	}

	public static void onEvent(Context context, String eventId, String label, HashMap params) {
	}
}
