/*
 * Process-wide image loader with a lazily created singleton. loadBitmap checks a soft-reference
 * memory cache, then the disk cache file, and otherwise queues a LoadTask for the background
 * ImageLoadRunnable. That worker downloads the image and passes results through ImageHandler to a
 * ViewCallback. The display methods tag each view with its path so late results can be matched to
 * the view.
 */
package com.fenlatra.image2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import com.fenlatra.util.FileUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.util.DirUtil;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageLoader {

	static final String TAG = ImageLoader.class.getSimpleName();

	private static ImageLoader instance = null;
	private static final Object instanceLock = new Object();


	Map cache = null;
	List taskQueue = null;
	boolean running = false;
	Handler handler = new ImageHandler(this);

	private Runnable loadRunnable = new ImageLoadRunnable(this);

	/**
	 * 构造函数，启动加载线程
	 */
	private ImageLoader() {
		this.cache = Collections.synchronizedMap(new HashMap());
		this.taskQueue = Collections.synchronizedList(new ArrayList());
		this.running = true;

		DirUtil.initWorkDirs();
		new Thread(loadRunnable).start();
	}

	private Bitmap loadBitmap(String path, BitmapCallback callback) {
		Logger.info(TAG, "loadImageAsyn path = " + path);
		Bitmap bitmap = null;
		// 首先查找缓存
		if (cache.containsKey(path)) {
			// A soft reference cleared by the collector yields null, so that entry is dropped and
			// lookup falls through to disk.
			bitmap = (Bitmap) ((SoftReference) cache.get(path)).get();
			if (null != bitmap) {
				Logger.info(TAG, "return image in cache = " + path);
				return bitmap;
			}
			else {
				cache.remove(path);
			}
		}
		
		// 查找外部存储缓存
		String filePath = FileUtil.getCacheFileName(path);
		File file = new File(filePath);
		if (file.exists()) {
			bitmap = BitmapFactory.decodeFile(filePath);
			if (null != bitmap) {
				Logger.error(TAG, "return image in sd = " + path);
				// A disk hit is promoted into the memory cache so the next request skips decoding.
				cache.put(path, new SoftReference(bitmap));
				return bitmap;
			}
		}

		// 放入任务队列，等待下载
		Logger.error(TAG, "donwload image in http url = " + path);
		LoadTask task = new LoadTask(this);
		task.path = path;
		task.callback = callback;
		Logger.info(TAG, "new Task ," + path);

		// 防止重复加入
		if (!taskQueue.contains(task)) {
			taskQueue.add(task);
			synchronized (loadRunnable) {
				loadRunnable.notify();
			}
		}
		// Null means the placeholder should show now; the bitmap arrives later through the
		// callback.
		return null;
	}

	public static ImageLoader getInstance() {
		if (null == instance) {
			synchronized (instanceLock) {
				if (null == instance) {
					// The second null check inside the lock stops two racing threads from each
					// building a loader and worker thread.
					instance = new ImageLoader();
				}
			}

		}
		return instance;
	}

	/**
	 * 增加回调
	 */
	private BitmapCallback createCallback(final ImageView view, final int placeholder,
			final ImageListener listener) {
		return new ViewCallback(this, view, placeholder, listener);
	}

	/**
	 * 显示图片
	 * 
	 * @param view
	 * @param path
	 * @param placeholder
	 */
	public void displayImage(ImageView view, String path, int placeholder) {
		// The literal string "null" is treated like a missing path.
		if (null == path || "null".equals(path)) {
			view.setImageResource(placeholder);
			return;
		}
		// The tag records which path this view wants now; ViewCallback compares it before applying
		// a late result.
		view.setTag(path);
		Bitmap bitmap = loadBitmap(path, createCallback(view, placeholder, null));
		Logger.error(TAG, "showImage path = " + path);
		if (null == bitmap) {
			Logger.error(TAG, "showImage 1 path = " + path);
			view.setImageResource(placeholder);
		} else {
			Logger.error(TAG, "showImage 2 path = " + path);
			view.setImageBitmap(bitmap);
		}
	}

	/**
	 * 显示图片，使用listener通知调用者图片已经显示完毕
	 * 
	 * @param view
	 * @param path
	 * @param placeholder
	 * @param listener
	 */
	public void displayImageWithListener(ImageView view, String path,
			int placeholder, ImageListener listener) {
		if (null == path || "null".equals(path)) {
			view.setImageResource(placeholder);
			return;
		}

		view.setTag(path);
		Bitmap bitmap = loadBitmap(path,
				createCallback(view, placeholder, listener));
		Logger.error(TAG, "showImage path = " + path);
		if (null == bitmap) {
			view.setImageResource(placeholder);
		} else {
			view.setImageBitmap(bitmap);
		}

		// The listener fires here even when the placeholder was set; when a download was queued,
		// ViewCallback calls it again after loading.
		if (null != listener) {
			listener.onImageShown(view);
		}

	}

	/**
	 * 释放
	 */
	public void release() {
		// The queue is emptied but kept, so a worker woken here still finds a list to read.
		synchronized (loadRunnable) {
			// running is cleared under the worker's lock so its wait check sees the change, and
			// the notify makes the loop exit.
			running = false;
			if (null != taskQueue) {
				taskQueue.clear();
			}
			loadRunnable.notify();
		}

		if (null != cache) {
			cache.clear();
			cache = null;
		}

		// Clearing instance makes the next getInstance build a new loader with its own worker
		// thread.
		instance = null;
	}
}
