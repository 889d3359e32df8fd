/*
 * On click, dismisses the message dialog passed in at construction, then leaves the scan screen
 * through the activity's back handling.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import com.fenlatra.em.ui.view.MessageDialog2;

class DialogDismissClickListener4 implements View.OnClickListener{

	private final MessageDialog2 dialog;
	final ScanActivity activity;
	DialogDismissClickListener4(ScanActivity activity,final MessageDialog2 dialog)
	{
	 this.activity = activity;
	 this.dialog=dialog;
	}
	@Override
	public void onClick(final View v) {
		dialog.dismiss();
		activity.onBackPressed();
	}

}
