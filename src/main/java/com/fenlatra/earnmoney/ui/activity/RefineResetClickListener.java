/*
 * Forwards a click straight to the refine activity's lowerFire; nothing is checked first.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class RefineResetClickListener implements View.OnClickListener {
	final RefineActivity activity;

	RefineResetClickListener(RefineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.lowerFire();
	}

}
