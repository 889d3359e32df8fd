/*
 * Closes the dialog and then opens, through EarnMoneyActivity.openSoftware, the SwConfig item
 * bound at construction, so each instance serves one item.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.ui.data.SwConfig;
import com.fenlatra.em.ui.view.MessageDialog2;

class ExchangeItemClickListener implements View.OnClickListener {
	final EarnMoneyActivity activity;
	private final SwConfig item;

	ExchangeItemClickListener(EarnMoneyActivity activity, SwConfig data) {
		this.activity = activity;
		this.item = data;
	}

	@Override
	public void onClick(View v) {
		MessageDialog2.dismissDialog();
		activity.openSoftware(item);
	}
}
