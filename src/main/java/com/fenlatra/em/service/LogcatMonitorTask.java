package com.fenlatra.em.service;

import com.fenlatra.util.Logger;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Watches logcat output for one tag and broadcasts on the first line that contains keyword.
 */
class LogcatMonitorTask implements Runnable {
	final MonitorAdService service;
	private final String tag;
	private final String keyword;

	LogcatMonitorTask(MonitorAdService service, String tag, String keyword) {
		this.service = service;
		this.tag = tag;
		this.keyword = keyword;
	}

	@Override
	public void run() {
		try {
			// Clearing first means only entries written after the watch starts can match.
			String[] cmd = { "logcat", "-c" };
			Runtime.getRuntime().exec(cmd);
			String[] strArgs = { "logcat", "-s", this.tag };
			Process logcatProcess = Runtime.getRuntime().exec(strArgs);
			BufferedReader reader = new BufferedReader(new InputStreamReader(logcatProcess.getInputStream()));

			String line = null;
			// running is checked only after readLine returns, so a stop takes effect at the next
			// log line.
			while (((line = reader.readLine()) != null) && (this.service.running)) {
				int index = line.indexOf(this.keyword);
				if (index >= 0) {
					// The flag lives on the shared service, so the first hit also ends
					// TopActivityWatcher loops on it.
					this.service.running = false;
					Logger.info("Monitor", "success");
					if (this.service.broadcastIntent != null) {
						this.service.broadcastIntent.putExtra("key", this.tag);
						this.service.sendBroadcast(this.service.broadcastIntent);
					}
					return;
				}
				// clear the log buffer before reading the next line
				Runtime.getRuntime().exec(cmd);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
