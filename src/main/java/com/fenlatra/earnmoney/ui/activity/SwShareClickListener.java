/*
 * Click handler that forwards every tap to the static BaseActivity.gotoSwShare navigation,
 * ignoring the clicked view.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class SwShareClickListener implements View.OnClickListener {

	final MainActivity activity;

	SwShareClickListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		BaseActivity.gotoSwShare();
	}
}
