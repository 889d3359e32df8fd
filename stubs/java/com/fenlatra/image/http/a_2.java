// Stand-in for the async HTTP client library's client (obfuscated name): hands the form POST on to
// android-async-http's AsyncHttpClient; results arrive on the main thread.
package com.fenlatra.image.http;

import com.fenlatra.util.ServerConfig;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

public class a_2 {

	/** POSTs params as a UTF-8 form to url. */
	public void a(String url, x params, final g handler) {
		new AsyncHttpClient().post(ServerConfig.rewrite(url), params == null ? null : params.params, new AsyncHttpResponseHandler() {
			@Override
			public void onProgress(long bytesWritten, long totalSize) {
				handler.a((int) bytesWritten, (int) totalSize);
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] body) {
				handler.a(statusCode, headers, body);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
				handler.a(statusCode, headers, body, error);
			}
		});
	}
}
