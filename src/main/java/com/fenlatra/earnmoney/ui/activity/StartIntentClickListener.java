/*
 * Closes the dialog and then starts the intent given at construction, launching it from
 * EarnMoneySWActivity.getCurActivity rather than from the held activity.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fenlatra.em.ui.view.MessageDialog2;

class StartIntentClickListener implements View.OnClickListener{
	final EarnMoneySWActivity activity;
	private final Intent intent;
	
	StartIntentClickListener(EarnMoneySWActivity activty, Intent intent){
		this.activity = activty;
		this.intent = intent;
	}

	@Override
	public void onClick(View v) {
		MessageDialog2.dismissDialog();
		EarnMoneySWActivity.getCurActivity().startActivity(intent);
	}
}
