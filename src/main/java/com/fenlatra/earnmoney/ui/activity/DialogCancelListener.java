/*
 * Closes the message dialog through its static dismissDialog call when the outdated-version
 * dialog's cancel-labelled button is clicked.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.ui.view.MessageDialog2;

class DialogCancelListener implements View.OnClickListener {
	final FindItemClickListener parent;

	DialogCancelListener(FindItemClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		MessageDialog2.dismissDialog();
	}
}
