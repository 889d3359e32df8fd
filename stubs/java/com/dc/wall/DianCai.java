// Stand-in for the DianCai offer wall: opens no wall and grants no points.
package com.dc.wall;

import android.content.Context;

public class DianCai {
	public static void initApp(Context context, String appId, String appKey) {
	}

	public static void setUserId(String userId) {
	}

	public static void showOfferWall() {
	}
}
