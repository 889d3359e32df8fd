/*
 * Turns HttpRequest events into calls on the owning manager's ResponseCallback. Success passes the
 * response body and an error passes null after logging it. Status codes other than 200 and 206 are
 * only logged, and progress, finish and failure events are ignored.
 */
package com.fenlatra.download;

import com.fenlatra.util.Logger;

import org.apache.http.HttpResponse;

class TaskListener implements HttpRequestListener {

	final DownloadTaskManager owner;

	TaskListener(DownloadTaskManager owner) {
		this.owner = owner;
	}

	@Override
	public void onFinish() {
		
	}

	@Override
	public void onError(int errorCode, String info, HttpRequest request) {
		Logger.error(DownloadTaskManager.TAG, "onError errorCode = " + errorCode + " : " + info + "\n" + request.getUrl());
		owner.callback.onResult(null);
	}
	
	@Override
	public void onSuccess(String responseBody, HttpRequest request) {
		
		owner.callback.onResult(responseBody);
	}

	@Override
	public void onResponse(HttpResponse response,
			HttpRequest request) {
		
		int stausCode = response.getStatusLine().getStatusCode();

		// 206 is the partial-content answer to a Range request, so it counts as a normal response
		// alongside 200.
		if (stausCode != 200 && stausCode != 206) {
			if (500 == stausCode) {
				Logger.error(DownloadTaskManager.TAG, "onReceiveResponseData stausCode = " + stausCode
						+ "服务器内部错误！\n" + request.getUrl());
			} else {
				Logger.error(DownloadTaskManager.TAG, "onReceiveResponseData stausCode = " + stausCode
						+ "网络错误！\n" + request.getUrl());
			}

		}
	}

	@Override
	public void onProgress(long size, long totalSize, HttpRequest request) {
		
	}

	@Override
	public void onFailure(int code, HttpRequest request) {
		
	}
}
