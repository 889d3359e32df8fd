package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

/**
 * The buy dialog's close button.
 */
class DismissDialogListener implements View.OnClickListener {

	final ShopActivity activity;

	DismissDialogListener(ShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.buyDialog != null) {
			activity.buyDialog.dismiss();
		}
	}
}
