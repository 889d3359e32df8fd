/*
 * Closes the outdated-version dialog, then starts an app update check through
 * BaseActivity.checkAppUpdate with both flags false.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.ui.view.MessageDialog2;

class UpdateClickListener implements View.OnClickListener {
	final FindItemClickListener parent;

	UpdateClickListener(FindItemClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		MessageDialog2.dismissDialog();
		BaseActivity.checkAppUpdate(false, false);
	}
}
