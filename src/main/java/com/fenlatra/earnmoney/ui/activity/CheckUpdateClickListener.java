package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

/**
 * A check the user asked for: "already newest" is told too (isSelfCheck).
 */
class CheckUpdateClickListener implements View.OnClickListener {
	final AboutActivity activity;

	CheckUpdateClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		BaseActivity.checkAppUpdate(true, false);
	}
}
