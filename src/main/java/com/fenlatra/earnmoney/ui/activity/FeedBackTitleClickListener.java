/*
 * Click handler for the title view: logs the click and submits feedback through the same
 * onSubmitClick the editor action uses.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.util.Logger;

class FeedBackTitleClickListener implements View.OnClickListener {
	final FeedBackActivity activity;

	FeedBackTitleClickListener(FeedBackActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		Logger.info(FeedBackActivity.TAG, "titleView onClick");
		activity.onSubmitClick();
	}
}
