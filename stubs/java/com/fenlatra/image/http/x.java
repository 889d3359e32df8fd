// Stand-in for the async HTTP client library's request parameters (obfuscated name): android-async-http's RequestParams.
package com.fenlatra.image.http;

import com.loopj.android.http.RequestParams;

public class x {

	final RequestParams params = new RequestParams();

	public void a(String key, String value) {
		params.put(key, value);
	}
}
