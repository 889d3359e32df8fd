package com.fenlatra.em.service;

import android.app.ActivityManager;

import java.util.List;

/**
 * Polls the foreground task until its top activity is className, then broadcasts with the "name"
 * extra.
 */
class TopActivityWatcher implements Runnable {
	final MonitorAdService service;
	private final String className;

	TopActivityWatcher(MonitorAdService service, String className) {
		this.service = service;
		this.className = className;
	}

	@Override
	public void run() {
		try {
			ActivityManager activityManager = (ActivityManager) this.service.getSystemService("activity");
			while ((this.service.running) && (this.service.running)) {
				// Polls twice a second rather than spinning.
				Thread.sleep(500L);
				List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
				Object taskList = tasks;
				// getRunningTasks(1) yields at most the top task. An empty list throws here, and
				// the catch ends the watch.
				ActivityManager.RunningTaskInfo objRunningTaskInfo = (ActivityManager.RunningTaskInfo) ((List<?>) taskList).get(0);
				if (objRunningTaskInfo.topActivity.getClassName().equals(this.className)) {
					this.service.running = false;
					if (this.service.broadcastIntent != null) {
						this.service.broadcastIntent.putExtra("name", this.className);
						this.service.sendBroadcast(this.service.broadcastIntent);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
