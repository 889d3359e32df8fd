/*
 * Posts a status-bar notification that clears itself when tapped and launches the given activity
 * class with extras chosen by pushType.
 */
package com.fenlatra.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.fenlatra.em.R;

public class NotificationUtils {

	private static final String TAG = NotificationUtils.class.getSimpleName();
	
	public static void showNotification(Context context, String title, String content, int pushImg, Class clazz, int pushType, String extraStr) {
		Logger.info(TAG, "showNotificationProxy content = " + content + ", title = " + title + ", pushType = " + pushType + ", extr = " + extraStr);
		if (null == title || null == content) {
			Logger.info(TAG, "showNotificationProxy null == title || null == content return");
			return;
		}
		
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification(pushImg, title, System.currentTimeMillis());
		notification.flags = Notification.FLAG_AUTO_CANCEL;

		Intent intent = new Intent();
		intent.setClass(context, clazz);
		// These flags reuse the app's existing task and bring clazz to the top instead of stacking
		// a new copy.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		// Types 11, 12, 10, 14 and 15 each attach their own extras; any other type launches with
		// none.
		if (11 == pushType) {
			intent.putExtra("", extraStr);
			intent.putExtra("TITLE_ID", R.string.app_menu);
		} else if (12 == pushType) {
			intent.putExtra("PUSH_TYPE", pushType);
			intent.putExtra("PUSH_APP_URL", extraStr);
		} else if (10 == pushType) {
			intent.putExtra("PUSH_TYPE", pushType);
			intent.putExtra("PUSH_TEXT", extraStr);
		} else if (14 == pushType) {
			intent.putExtra("PUSH_TYPE", pushType);
		} else if (15 == pushType) {
			intent.putExtra("TAB_INDEX", 4);
		}
		// Request code 0 with FLAG_UPDATE_CURRENT means every call reuses one PendingIntent and
		// overwrites its extras.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

		// set the latest event information to display in the notification bar
		notification.setLatestEventInfo(context, title, content, contentIntent);

		// The fixed id 20 makes each new notification replace the one shown before.
		nm.notify(20, notification);
		Logger.info(TAG, "showNotificationProxy realy show");
	}
}
