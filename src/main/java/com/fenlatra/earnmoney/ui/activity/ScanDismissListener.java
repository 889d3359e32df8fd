/*
 * Whenever the dialog it is attached to is dismissed, by any means, leaves the scan screen through
 * the activity's back handling.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.DialogInterface;

class ScanDismissListener implements DialogInterface.OnDismissListener {

	final ScanActivity activity;
	ScanDismissListener(ScanActivity activity)
	{
	 this.activity=activity;
	}
	@Override
	public void onDismiss(final DialogInterface dialog) {
		activity.onBackPressed();
	}

}
