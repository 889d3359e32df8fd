/*
 * Applies a loaded bitmap to its ImageView on the handler thread. It falls back to the placeholder
 * when the path or bitmap is missing or the view now wants another path, then notifies the
 * optional listener.
 */
package com.fenlatra.image2;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.fenlatra.util.Logger;

/**
 * 处理异步回调
 */
class ViewCallback implements BitmapCallback {
	final ImageLoader owner;

	private final ImageView view;
	private final int placeholder;
	private final ImageListener listener;

	ViewCallback(ImageLoader owner, ImageView view, int placeholder,
			ImageListener listener) {
		
		this.owner = owner;
		this.view = view;
		this.placeholder = placeholder;
		this.listener = listener;
	}

	@Override
	public void onBitmapLoaded(String path, Bitmap bitmap) {
		Logger.error(ImageLoader.TAG, "loadImage path = " + path);
		if (null != path && path.length() > 0 && null != bitmap) {

			// displayImage set this tag, so a different value means the view was reused for
			// another path.
			if (path.equals(view.getTag().toString())) {
				view.setImageBitmap(bitmap);
			} else {
				view.setImageResource(placeholder);
			}
		} else {
			view.setImageResource(placeholder);
		}

		if (null != listener) {
			listener.onImageShown(view);
		}
	}
}
