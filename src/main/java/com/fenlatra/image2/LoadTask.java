/*
 * Carries one image request's path, callback and downloaded bitmap from the caller through the
 * worker to the handler.
 */
package com.fenlatra.image2;

import android.graphics.Bitmap;

/**
 * 保存加载图片信息的数据类
 */
class LoadTask {
	final ImageLoader owner;
	
	String path = null;
	Bitmap bitmap = null;
	BitmapCallback callback = null;

	LoadTask(ImageLoader owner) {
		this.owner = owner;
	}

	@Override
	public boolean equals(Object o) {
		try {
			return ((LoadTask) o).path.equals(path);
		} catch (Exception ex) {
			return false;
		}
	}
}
