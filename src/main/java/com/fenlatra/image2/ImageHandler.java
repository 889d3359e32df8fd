/*
 * Runs each finished LoadTask's callback on the thread whose looper created this handler.
 */
package com.fenlatra.image2;

import android.os.Handler;
import android.os.Message;

class ImageHandler extends Handler {
	final ImageLoader owner;

	ImageHandler(ImageLoader owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		LoadTask task = (LoadTask) msg.obj;
		task.callback.onBitmapLoaded(task.path, task.bitmap);
	}
}
