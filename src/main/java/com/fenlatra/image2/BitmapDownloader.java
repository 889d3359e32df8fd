/*
 * Downloads an image from the rewritten URL into its cache file, then decodes that file. On an
 * IOException the partly written file is deleted before decoding. The result is null whenever the
 * file is missing or cannot be decoded.
 */
package com.fenlatra.image2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenlatra.util.FileUtil;
import com.fenlatra.util.ServerConfig;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 图片下载者
 */
public class BitmapDownloader {
	private static final String TAG = BitmapDownloader.class.getSimpleName();

	/**
	 * 下载图片并缓存在sd卡
	 */
	public static Bitmap downloadBitmap(String urlString) {
		String filename = FileUtil.getCacheFileName(urlString);

		URL myFileUrl;
		HttpURLConnection conn = null;
		InputStream is = null;
		FileOutputStream fos = null;
		BufferedInputStream bis = null;
		File file = new File(filename);
		try {
			myFileUrl = new URL(ServerConfig.rewrite(urlString));
			conn = (HttpURLConnection) myFileUrl
					.openConnection();
			// Only the connect phase is limited to 5 seconds here.
			conn.setConnectTimeout(5000);
			is = conn.getInputStream();

			fos = new FileOutputStream(file);
			bis = new BufferedInputStream(is);

			byte[] buffer = new byte[1024];
			int len;
			int total = 0;
			while ((len = bis.read(buffer)) != -1) {
				fos.write(buffer, 0, len);
				total += len;
			}
			fos.close();
			bis.close();
			is.close();

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			if (fos != null) {
				closeQuietly(fos);
				file.delete();
			}
		} finally {
			closeQuietly(fos);
			closeQuietly(bis);
			closeQuietly(is);
			if (conn != null) {
				conn.disconnect();
			}
		}
		
		// Decoding reads the cache file, not the stream, so a file already cached from an earlier
		// download can still be returned if this request fails before the output file is opened.
		return BitmapFactory.decodeFile(filename);
	}

	private static void closeQuietly(Closeable c) {
		if (c == null) {
			return;
		}
		try {
			c.close();
		} catch (IOException ignored) {
		}
	}
}
