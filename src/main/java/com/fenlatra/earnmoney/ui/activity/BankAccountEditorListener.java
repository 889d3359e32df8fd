/*
 * Forwards the keyboard's editor action from a text field to the exchange account screen, always
 * confirming with type 1, whatever action or key arrived.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

class BankAccountEditorListener implements TextView.OnEditorActionListener {
	final SettingExchangeAccountActivity activity;

	BankAccountEditorListener(SettingExchangeAccountActivity activity){
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {	
		activity.confirmByType(1);
		// Returning false leaves the action unconsumed, so the field's default editor handling
		// still runs after the confirm.
		return false;
	}		
}
