/*
 * Click listener that asks PublicWalkPhotoActivity to pick a photo from the gallery; all of the
 * work happens in the activity.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class PublicWalkFirstClickListener implements View.OnClickListener {
	private final PublicWalkPhotoActivity activity;

	PublicWalkFirstClickListener(PublicWalkPhotoActivity publicWalkPhotoActivity) {
		this.activity = publicWalkPhotoActivity;
	}

	@Override
	public void onClick(View v) {
		activity.pickFromGallery();
	}
}
