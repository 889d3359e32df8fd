/*
 * Click listener that asks PublicWalkPhotoActivity to take a photo; all of the work happens in the
 * activity.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class PublicWalkSecondClickListener implements View.OnClickListener {
	private final PublicWalkPhotoActivity activity;

	PublicWalkSecondClickListener(PublicWalkPhotoActivity publicWalkPhotoActivity) {
		this.activity = publicWalkPhotoActivity;
	}

	@Override
	public void onClick(View v) {
		activity.takePhoto();
	}
}
