/*
 * Handles a tap on the reward dialog's share button by dismissing the dialog, then calling
 * BaseActivity.gotoShare.
 */
package com.fenlatra.em.ui.view;

import android.view.View;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;

class ShareClickListener implements View.OnClickListener {

	final RewardDialog dialog;
	ShareClickListener(RewardDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.hide();
		BaseActivity.gotoShare();
	}

}
