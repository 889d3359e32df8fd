/*
 * Submits feedback on any editor action, whatever the action id, by calling
 * FeedBackActivity.onSubmitClick.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

class FeedBackEditorActionListener implements TextView.OnEditorActionListener {
	final FeedBackActivity activity;

	FeedBackEditorActionListener(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		activity.onSubmitClick();
		// Returning false leaves the event unconsumed.
		return false;
	}

}
