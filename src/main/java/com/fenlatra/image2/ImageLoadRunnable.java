/*
 * Worker loop that empties taskQueue by downloading each path, caching a soft reference and
 * posting the task to the handler, then waits on itself. The emptiness check and the wait share
 * the loadRunnable lock that loadBitmap and release notify under, so a wakeup is not lost.
 */
package com.fenlatra.image2;

import android.os.Message;

import java.lang.ref.SoftReference;

/**
 * 图片加载runnable
 *
 */
class ImageLoadRunnable implements Runnable {

	final ImageLoader owner;

	ImageLoadRunnable(ImageLoader owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		while (owner.running) {
			while (owner.taskQueue.size() > 0) {
				LoadTask task = (LoadTask) owner.taskQueue.remove(0);
				// Start loading media...
				task.bitmap = BitmapDownloader.downloadBitmap(task.path);
				owner.cache.put(task.path, new SoftReference(task.bitmap));

				if (null != owner.handler) {
					Message msg = owner.handler.obtainMessage();
					msg.obj = task;
					owner.handler.sendMessage(msg);
				}

			}

			synchronized (this) {
				try {
					if (owner.running && owner.taskQueue.size() == 0) {
						this.wait();
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

			// Check to see if we have more work to do...
		}

	}
}
