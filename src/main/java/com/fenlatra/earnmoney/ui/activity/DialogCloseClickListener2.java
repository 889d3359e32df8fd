/*
 * Click handler for EarnMoneyActivity dialogs that closes the current MessageDialog2 through its
 * static dismissDialog call.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.ui.view.MessageDialog2;

class DialogCloseClickListener2 implements View.OnClickListener {
	final EarnMoneyActivity activity;
	
	DialogCloseClickListener2(EarnMoneyActivity activty){
		this.activity = activty;
	}

	@Override
	public void onClick(View v) {
		MessageDialog2.dismissDialog();
	}
}
