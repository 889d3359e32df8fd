/*
 * Forwards the keyboard's editor action from a text field to the exchange account screen, always
 * confirming with type 16, and leaves the action unconsumed.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

class BankNoEditorListener implements TextView.OnEditorActionListener {
	final SettingExchangeAccountActivity activity;

	BankNoEditorListener(SettingExchangeAccountActivity activity){
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {	
		activity.confirmByType(16);
		return false;
	}
}
