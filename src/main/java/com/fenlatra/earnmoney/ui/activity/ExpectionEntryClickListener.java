package com.fenlatra.earnmoney.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenlatra.em.ui.view.MessageDialog2;

/**
 * Button of BaseActivity.showExpectionEntry: closes the dialog, then action 6 opens login and 7
 * opens register; other actions only close.
 */
class ExpectionEntryClickListener implements View.OnClickListener {
	private final int action;

	ExpectionEntryClickListener(int action) {
		this.action = action;
	}

	@Override
	public void onClick(View v) {
		MessageDialog2.dismissDialog();
		Activity activity = BaseActivity.getCurActivity();
		if (6 == action) {
			activity.startActivity(new Intent(activity, LoginActivity.class));
		} else if (7 == action) {
			activity.startActivity(new Intent(activity, RegisterActivity.class));
		}
	}
}
