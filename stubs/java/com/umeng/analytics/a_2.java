// Stand-in for the Umeng analytics agent (page and event statistics): records nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.HashMap;

public class a_2 {
	/** Page resumed. */
	public static void b(Context context) {
	}

	/** Page paused. */
	public static void a(Context context) {
	}

	public static void a(Context context, String eventId) {
	}

	public static void a(Context context, String eventId, String label) {
	}

	public static void a(Context context, String eventId, HashMap params) {
	}
}
