package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

/**
 * The buy dialog's earn button: closes the dialog and opens the earn zone.
 */
class EarnDialogListener implements View.OnClickListener {

	final ShopActivity activity;

	EarnDialogListener(ShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.buyDialog != null) {
			activity.buyDialog.dismiss();
		}
		BaseActivity.gotoEarn();
	}
}
