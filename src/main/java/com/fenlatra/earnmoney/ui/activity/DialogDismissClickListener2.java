/*
 * Click handler for EarnMoneyActivity dialogs whose only action is to close the current
 * MessageDialog2 with dismissDialog.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.ui.view.MessageDialog2;

class DialogDismissClickListener2 implements View.OnClickListener {
	final EarnMoneyActivity activity;
	
	DialogDismissClickListener2(EarnMoneyActivity activty){
		this.activity = activty;
	}

	@Override
	public void onClick(View v) {
		MessageDialog2.dismissDialog();
	}
}
