// Stand-in for the async HTTP client library's client (obfuscated name): form POST on a worker, results on the main thread.
package com.fenlatra.image.http;

import com.fenlatra.util.ServerConfig;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import org.apache.http.Header;

public class a_2 {

	/** POSTs params as a UTF-8 form to url. */
	public void a(String url, final x params, final g handler) {
		final String target = ServerConfig.rewrite(url);
		AsyncPoster.WORKERS.execute(new Runnable() {
			@Override
			public void run() {
				int status = 0;
				Header[] headers = null;
				byte[] body = new byte[0];
				try {
					final byte[] form = params == null ? new byte[0] : params.encode();
					HttpURLConnection conn = AsyncPoster.open(target);
					conn.setDoOutput(true);
					conn.setRequestMethod("POST");
					conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
					conn.setFixedLengthStreamingMode(form.length);
					OutputStream out = conn.getOutputStream();
					int written = 0;
					while (written < form.length) {
						int len = Math.min(8192, form.length - written);
						out.write(form, written, len);
						written += len;
						final int done = written;
						AsyncPoster.MAIN.post(new Runnable() {
							@Override
							public void run() {
								handler.a(done, form.length);
							}
						});
					}
					out.close();
					status = conn.getResponseCode();
					headers = AsyncPoster.headers(conn);
					boolean ok = status / 100 == 2;
					body = AsyncPoster.readAll(ok ? conn.getInputStream() : conn.getErrorStream());
					conn.disconnect();
					if (ok) {
						final int code = status;
						final Header[] hs = headers;
						final byte[] data = body;
						AsyncPoster.MAIN.post(new Runnable() {
							@Override
							public void run() {
								handler.a(code, hs, data);
							}
						});
						return;
					}
					fail(handler, status, headers, body, new IOException("HTTP " + status));
				} catch (Exception e) {
					fail(handler, status, headers, body, e);
				}
			}
		});
	}

	private static void fail(final g handler, final int status, final Header[] headers, final byte[] body, final Throwable error) {
		AsyncPoster.MAIN.post(new Runnable() {
			@Override
			public void run() {
				handler.a(status, headers, body, error);
			}
		});
	}
}
