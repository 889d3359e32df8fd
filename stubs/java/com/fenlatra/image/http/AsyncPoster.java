// Stand-in for the async HTTP client library's client: HttpURLConnection on a worker, results on the main thread.
package com.fenlatra.image.http;

import android.os.Handler;
import android.os.Looper;

import com.fenlatra.image.http.client.FileResponseHandler;
import com.fenlatra.util.ServerConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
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

public class AsyncPoster {

	static final ExecutorService WORKERS = Executors.newCachedThreadPool();
	static final Handler MAIN = new Handler(Looper.getMainLooper());

	/** GETs url into the handler's file. */
	public void get(String url, final FileResponseHandler handler) {
		final String target = ServerConfig.rewrite(url);
		WORKERS.execute(new Runnable() {
			@Override
			public void run() {
				final File file = handler.getTargetFile();
				int status = 0;
				Header[] headers = null;
				try {
					HttpURLConnection conn = open(target);
					status = conn.getResponseCode();
					headers = headers(conn);
					if (status / 100 != 2) {
						throw new IOException("HTTP " + status);
					}
					final int total = conn.getContentLength();
					File parent = file.getParentFile();
					if (parent != null) {
						parent.mkdirs();
					}
					InputStream in = conn.getInputStream();
					OutputStream out = new FileOutputStream(file);
					try {
						byte[] buf = new byte[8192];
						int len;
						int written = 0;
						while ((len = in.read(buf)) != -1) {
							out.write(buf, 0, len);
							written += len;
							final int done = written;
							MAIN.post(new Runnable() {
								@Override
								public void run() {
									handler.onProgress(done, total);
								}
							});
						}
					} finally {
						out.close();
						in.close();
						conn.disconnect();
					}
					final int code = status;
					final Header[] hs = headers;
					MAIN.post(new Runnable() {
						@Override
						public void run() {
							handler.onSuccess(code, hs, file);
						}
					});
				} catch (final Exception e) {
					final int code = status;
					final Header[] hs = headers;
					MAIN.post(new Runnable() {
						@Override
						public void run() {
							handler.onFailure(code, hs, e, file);
						}
					});
				}
			}
		});
	}

	static HttpURLConnection open(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(15000);
		conn.setReadTimeout(30000);
		return conn;
	}

	static Header[] headers(HttpURLConnection conn) {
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

	static byte[] readAll(InputStream in) throws IOException {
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
