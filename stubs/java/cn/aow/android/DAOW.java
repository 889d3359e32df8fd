// Stand-in for the Domob (DAOW) offer wall: opens no wall and grants no points.
package cn.aow.android;

import android.content.Context;

public class DAOW {
	private static DAOW instance;

	public static synchronized DAOW getInstance(Context context) {
		if (instance == null) {
			instance = new DAOW();
		}
		return instance;
	}

	public void init(Context context, String publisherId, String userId) {
	}

	public void show(Context context) {
	}
}
