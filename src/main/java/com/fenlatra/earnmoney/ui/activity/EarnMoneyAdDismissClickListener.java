/*
 * Click handler for EarnMoneyAdActivity dialogs that only closes the current MessageDialog2
 * through its static dismissDialog.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.ui.view.MessageDialog2;

class EarnMoneyAdDismissClickListener implements View.OnClickListener{
	final EarnMoneyAdActivity activity;
	
	EarnMoneyAdDismissClickListener(EarnMoneyAdActivity activty){
		this.activity = activty;
	}

	@Override
	public void onClick(View v) {
		MessageDialog2.dismissDialog();
	}
}
