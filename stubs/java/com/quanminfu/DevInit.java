// Stand-in for the Dianle (quanminfu) offer wall: opens no wall and grants no points.
package com.quanminfu;

import android.app.Activity;
import android.content.Context;

public class DevInit {
	public static void initGoogleContext(Activity activity, String appId) {
	}

	public static void setCurrentUserID(Context context, String userId) {
	}

	public static void setCustomActivity(String className) {
	}

	public static void setCustomService(String className) {
	}

	public static void showOffers(Context context) {
	}
}
