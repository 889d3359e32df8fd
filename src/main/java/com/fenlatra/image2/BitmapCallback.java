package com.fenlatra.image2;

import android.graphics.Bitmap;

/**
 * Receives the result of an asynchronous load. The bitmap is null when the download or the decode
 * failed.
 */
public interface BitmapCallback {

	/**
	 * 异步加载的图片结果回调
	 * @param path 图片路径
	 */
	public void onBitmapLoaded(String path, Bitmap bitmap);
}
