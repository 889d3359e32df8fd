/*
 * Callback contract for HttpRequest: execute calls onResponse, onSuccess and onFinish for 200/206
 * responses and onError otherwise, but never calls onFailure or onProgress.
 */
package com.fenlatra.download;

import org.apache.http.HttpResponse;

public abstract interface HttpRequestListener {
	public abstract void onSuccess(String result, HttpRequest request);

	public abstract void onResponse(HttpResponse response,HttpRequest request);

	public abstract void onError(int code, String message, HttpRequest request);

	public abstract void onFailure(int status, HttpRequest request);

	public abstract void onProgress(long current, long total,  
			HttpRequest request);

	public abstract void onFinish();
}
