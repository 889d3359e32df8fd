/*
 * Dialog button handler that, on any click, calls BaseActivity.onExitApplication to leave the app.
 */
package com.fenlatra.util;

import android.content.DialogInterface;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;

class ExitAppListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		BaseActivity.onExitApplication();
	}

}
