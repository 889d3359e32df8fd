/*
 * Closes the MessageDialog2 dialog first and then starts an app update check through
 * BaseActivity.checkAppUpdate with both flags false.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.ui.view.MessageDialog2;

class DismissAndCheckUpdateClickListener implements View.OnClickListener{
	final EarnMoneyActivity activity;
	
	DismissAndCheckUpdateClickListener(EarnMoneyActivity activty){
		this.activity = activty;
	}

	@Override
	public void onClick(View v) {
		MessageDialog2.dismissDialog();
		BaseActivity.checkAppUpdate(false, false);	
	}
}
