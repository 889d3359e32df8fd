/*
 * Runs one HTTP task as a BaseDownloadTask while holding a partial wake lock. The constructor's
 * type picks the task: 16 is a plain request whose events reach the callback through TaskListener,
 * while 17 and 256 are ResumableDownloadTask file saves of type 1 and 2 reporting to the caller's
 * listener. Any other type leaves task null.
 */
package com.fenlatra.download;

import android.content.Context;
import android.os.PowerManager;

import com.fenlatra.core.task.BaseDownloadTask;
import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.em.app.AppBaseApplication;

import java.util.List;

public class DownloadTaskManager extends BaseDownloadTask {
	static final String TAG = DownloadTaskManager.class.getSimpleName();
	private HttpRequest task = null;
	private PowerManager powerManager = null;
	/**
	 * Field initializers run after super() returns and before the constructor body, so this
	 * listener already exists when the type 16 case passes it on.
	 */
	private HttpRequestListener listener = new TaskListener(this);

	public DownloadTaskManager(boolean async, int type, String url, String filePath, 
			List headers, List params, 
			ResponseCallback callback, HttpRequestListener requestListener) {
		
		super(type, callback);
		
		switch (type) {
		case 16:
			task = new HttpRequest(0, url, async, headers, params, listener);
			break;
		case 17:
			task = new ResumableDownloadTask(filePath, 1, url, requestListener);
			break;
		case 256:
			task = new ResumableDownloadTask(filePath, 2, url, requestListener);
			break;
		default:
		}
		
	}


	private PowerManager getPowerManager() {
		if (null == powerManager) {
			powerManager = (PowerManager) AppBaseApplication.getInstance().getSystemService(Context.POWER_SERVICE);
		}
		
		return powerManager;
	}
	

	@Override
	public void execute() {
		
		// The partial lock keeps the CPU awake for the whole synchronous task.execute() and is
		// released only after it returns.
		PowerManager.WakeLock wakeLock = getPowerManager().newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
		wakeLock.acquire();
		task.execute();
		
		wakeLock.release();
		
	}
}
