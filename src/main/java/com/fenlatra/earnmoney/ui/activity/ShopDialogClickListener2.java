package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

/**
 * The assets page's buy button: back to the goods tab.
 */
class ShopDialogClickListener2 implements View.OnClickListener {

	final ShopActivity activity;

	ShopDialogClickListener2(ShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.tabScrollView.selectTab(0, true);
	}
}
