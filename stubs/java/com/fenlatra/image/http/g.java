// Stand-in for the async HTTP client library's response handler: callbacks arrive on the main thread.
package com.fenlatra.image.http;

import org.apache.http.Header;

public abstract class g {

	/** Upload progress: bytes of the request body written so far, of total. */
	public void a(int bytesWritten, int bytesTotal) {
	}

	/** A 2xx reply with its body. */
	public abstract void a(int statusCode, Header[] headers, byte[] body);

	/** Any other reply, or a failure to connect (status 0, no body). */
	public abstract void a(int statusCode, Header[] headers, byte[] body, Throwable error);
}
