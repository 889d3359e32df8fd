/*
 * On a click, asks the exchange account screen to confirm using its current accountType, so one
 * button serves whichever type is set.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class ExchangeSubmitListener implements View.OnClickListener {
	final SettingExchangeAccountActivity activity;

	ExchangeSubmitListener(SettingExchangeAccountActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.confirmByType(activity.accountType);
	}
}
