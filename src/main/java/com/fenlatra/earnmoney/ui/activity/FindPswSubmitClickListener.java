/*
 * Forwards submit-button clicks to FindPswActivity.submit, the same call the email box's editor
 * action makes.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class FindPswSubmitClickListener implements View.OnClickListener {
	final FindPswActivity activity;

	FindPswSubmitClickListener(FindPswActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submit();
	}
}
