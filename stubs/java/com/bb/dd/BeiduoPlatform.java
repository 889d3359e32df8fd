// Stand-in for the Beiduo offer wall: opens no wall and grants no points.
package com.bb.dd;

import android.content.Context;

public class BeiduoPlatform {
	public static void setAppId(Context context, String appId, String appSecret) {
	}

	public static void setUserId(String userId) {
	}

	public static void showOfferWall(Context context) {
	}
}
