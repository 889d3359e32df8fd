package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

/**
 * The buy dialog's close button.
 */
class SimpleDismissDialogListener implements View.OnClickListener {

	final ShopSimpleActivity activity;

	SimpleDismissDialogListener(ShopSimpleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.buyDialog != null) {
			activity.buyDialog.dismiss();
		}
	}
}
