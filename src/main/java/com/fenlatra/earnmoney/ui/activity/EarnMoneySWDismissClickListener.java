/*
 * Click handler for EarnMoneySWActivity dialogs that just closes the current MessageDialog2
 * through dismissDialog.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.ui.view.MessageDialog2;

class EarnMoneySWDismissClickListener implements View.OnClickListener{
	final EarnMoneySWActivity activity;
	
	EarnMoneySWDismissClickListener(EarnMoneySWActivity activty){
		this.activity = activty;
	}

	@Override
	public void onClick(View v) {
		MessageDialog2.dismissDialog();
	}
}
