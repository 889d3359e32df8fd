// Stand-in for the Midi offer wall: opens no wall and grants no points.
package net.midi.wall.sdk;

import android.content.Context;

public class a_2 {
	/** Shows the wall: nothing here. */
	public static void a(WallListener listener) {
	}

	/** Names the activity the wall opens for its user page. */
	public static void a(Context context, String activityClassName) {
	}

	public static void a(Context context, String appId, String appSecret) {
	}

	/** Sets the user id. */
	public static void a(String userId) {
	}
}
