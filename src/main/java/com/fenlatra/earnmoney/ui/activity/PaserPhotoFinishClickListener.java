/*
 * Click listener that only asks the owning PaserPhotoActivity to rotate its photo.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class PaserPhotoFinishClickListener implements View.OnClickListener {
	private final PaserPhotoActivity activity;

	PaserPhotoFinishClickListener(PaserPhotoActivity paserPhotoActivity) {
		this.activity = paserPhotoActivity;
	}

	@Override
	public void onClick(View v) {
		activity.rotatePhoto();
	}
}
