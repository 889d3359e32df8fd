/*
 * Notified after ImageLoader puts an image or placeholder on a view.
 */
package com.fenlatra.image2;

import android.widget.ImageView;

public interface ImageListener {

	/**
	 * 图片显示完成后通知调用者
	 */
	public void onImageShown(ImageView view);
}
