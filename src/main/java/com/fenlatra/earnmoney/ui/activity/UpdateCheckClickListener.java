/*
 * Click handler that starts an app update check through BaseActivity.checkAppUpdate, passing false
 * for both of its flags.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class UpdateCheckClickListener implements View.OnClickListener {

	final MainActivity activity;
	
	UpdateCheckClickListener(
			final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		BaseActivity.checkAppUpdate(false, false);
	}
}
