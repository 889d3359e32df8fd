package com.fenlatra.common.net;

/**
 * Receives the reply of a request made through DownloadHelper.downloadApp: the response body, or
 * null when the request failed. Results arrive on the main thread. A callback overrides one of
 * onResult, onResponse or onSuccess.
 */
public abstract class ResponseCallback {

	public void onResult(Object result) {
		onResponse(result);
		onSuccess(result);
	}

	public void onResponse(Object result) {
	}

	public void onSuccess(Object result) {
	}
}
