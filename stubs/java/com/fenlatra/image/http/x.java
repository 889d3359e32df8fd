// Stand-in for the async HTTP client library's request parameters: ordered form fields.
package com.fenlatra.image.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class x {

	final Map<String, String> params = new LinkedHashMap<String, String>();

	public void a(String key, String value) {
		if (key != null && value != null) {
			params.put(key, value);
		}
	}

	/** The fields as an application/x-www-form-urlencoded UTF-8 body. */
	byte[] encode() throws UnsupportedEncodingException {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : params.entrySet()) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
		}
		return sb.toString().getBytes("UTF-8");
	}
}
