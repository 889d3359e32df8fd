// Stand-in for the async HTTP client library's client (obfuscated name): form POST on a worker, results on the main thread.
package com.fenlatra.image.http;

import android.os.Handler;
import android.os.Looper;

import com.fenlatra.util.ServerConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

public class a_2 {

	private static final ExecutorService WORKERS = Executors.newCachedThreadPool();
	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	/** POSTs params as a UTF-8 form to url. */
	public void a(String url, final x params, final g handler) {
		final String target = ServerConfig.rewrite(url);
		WORKERS.execute(new Runnable() {
			@Override
			public void run() {
				int status = 0;
				Header[] headers = null;
				byte[] body = new byte[0];
				try {
					final byte[] form = params == null ? new byte[0] : params.encode();
					HttpURLConnection conn = open(target);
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
						MAIN.post(new Runnable() {
							@Override
							public void run() {
								handler.a(done, form.length);
							}
						});
					}
					out.close();
					status = conn.getResponseCode();
					headers = headers(conn);
					boolean ok = status / 100 == 2;
					body = readAll(ok ? conn.getInputStream() : conn.getErrorStream());
					conn.disconnect();
					if (ok) {
						final int code = status;
						final Header[] hs = headers;
						final byte[] data = body;
						MAIN.post(new Runnable() {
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
		MAIN.post(new Runnable() {
			@Override
			public void run() {
				handler.a(status, headers, body, error);
			}
		});
	}

	private static HttpURLConnection open(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(15000);
		conn.setReadTimeout(30000);
		return conn;
	}

	private static Header[] headers(HttpURLConnection conn) {
		List<Header> list = new ArrayList<Header>();
		for (Map.Entry<String, List<String>> e : conn.getHeaderFields().entrySet()) {
			if (e.getKey() == null) {
				continue;
			}
			for (String v : e.getValue()) {
				list.add(new BasicHeader(e.getKey(), v));
			}
		}
		return list.toArray(new Header[list.size()]);
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (in == null) {
			return out.toByteArray();
		}
		byte[] buf = new byte[8192];
		int len;
		while ((len = in.read(buf)) != -1) {
			out.write(buf, 0, len);
		}
		in.close();
		return out.toByteArray();
	}
}
