/*
 * Forwards a click straight to the refine activity's raiseFire; nothing is checked first.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class RefineStartClickListener implements View.OnClickListener {
	final RefineActivity activity;

	RefineStartClickListener(RefineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.raiseFire();
	}

}
