package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

/**
 * Shares the app through the share screen, as the title bar's share icon does.
 */
class AboutShareClickListener implements View.OnClickListener {
	final AboutActivity activity;

	AboutShareClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(AboutActivity.getCurActivity(), ShareActivity.class);
		activity.startActivity(intent);
	}
}
