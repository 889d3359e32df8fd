/*
 * Click handler that forwards every tap to the static BaseActivity.gotoDouDou navigation, ignoring
 * the clicked view.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class DouDouClickListener implements View.OnClickListener {

	final MainActivity activity;

	DouDouClickListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		BaseActivity.gotoDouDou();
	}

}
