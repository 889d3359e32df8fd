// Stand-in for the Guomob offer wall: opens no wall and grants no points.
package cn.guomob.android.intwal;

import android.content.Context;

public class OpenIntegralWall {
	private static OpenIntegralWall instance;

	public static void initServiceType(Context context) {
	}

	public static synchronized OpenIntegralWall getInstance() {
		if (instance == null) {
			instance = new OpenIntegralWall();
		}
		return instance;
	}

	public void show(String userId) {
	}
}
