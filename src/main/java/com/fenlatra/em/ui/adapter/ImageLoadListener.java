/*
 * Forwards ImageLoader's image-shown callback to CardListAdapter.fitBitmap so the image view is
 * resized to fit.
 */
package com.fenlatra.em.ui.adapter;

import android.widget.ImageView;

import com.fenlatra.image2.ImageListener;

class ImageLoadListener implements ImageListener{
	final CardListAdapter adapter;
	ImageLoadListener(CardListAdapter adapter)
	{
		this.adapter = adapter;
	}
	
	@Override
	public void onImageShown(ImageView imageView) {
		adapter.fitBitmap(imageView);
	}

}
