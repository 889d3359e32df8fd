/*
 * Static entry points that build and start a DownloadTaskManager: downloadFile uses type 256 to
 * save url to path for the listener, and downloadApp uses type 16 to send params with a callback.
 */
package com.fenlatra.download;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.DirUtil;

import java.util.List;

public class DownloadHelper {

	public static void downloadFile(String path, String url, HttpRequestListener listener) {
		DirUtil.initWorkDirs();
		new DownloadTaskManager(true, 256, url, path, null, null, null, listener).start();
	}
	
	public static void downloadApp(String url, List params, ResponseCallback callback) {
		new DownloadTaskManager(true, 16, url, null, null, params, callback, null).start();
	}
}
