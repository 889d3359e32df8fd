/*
 * Click listener that passes the activity's bitmap field to exportPhoto, reading it at click time
 * so the current bitmap is the one exported.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class PaserPhotoSubmitClickListener implements View.OnClickListener {
	private final PaserPhotoActivity activity;

	PaserPhotoSubmitClickListener(PaserPhotoActivity paserPhotoActivity) {
		this.activity = paserPhotoActivity;
	}

	@Override
	public void onClick(View v) {
		activity.exportPhoto(activity.bitmap);
	}
}
