package com.lanrilin.ui.scorewall;

import android.view.View;

/**
 * Shows the wall again from its screen's button.
 */
class ShowWallClickListener implements View.OnClickListener {
	final SWBaseActivity activity;

	ShowWallClickListener(SWBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showWall();
	}
}
