/*
 * Opens GuessBetsActivity with a MAX_BETS_COUNT extra of 6 on every click. The value is fixed here
 * and not taken from GuessActivity state.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

class OpenGuessBetsListener implements View.OnClickListener {
	
	final GuessActivity activity;

	OpenGuessBetsListener(GuessActivity activity) {
		this.activity = activity;
    }
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.getCurActivity(), GuessBetsActivity.class);
		intent.putExtra("MAX_BETS_COUNT", 6);
		activity.startActivity(intent);
	}
	
}
