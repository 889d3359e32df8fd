/*
 * Click handler that forwards every tap to the static BaseActivity.gotoGzh navigation, ignoring
 * the clicked view.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class GzhClickListener implements View.OnClickListener {

	final MainActivity activity;

	GzhClickListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		BaseActivity.gotoGzh();
	}
}
