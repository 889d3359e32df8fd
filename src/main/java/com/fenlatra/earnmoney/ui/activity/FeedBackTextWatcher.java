/*
 * Shows the characters left, out of a budget of 100, after each edit, and toasts a limit tip once
 * none remain.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.R;

class FeedBackTextWatcher implements TextWatcher {
	final FeedBackActivity activity;
	FeedBackTextWatcher(FeedBackActivity activity) {
		this.activity = activity;
	}
	public void afterTextChanged(Editable s) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Counts the whole text, not just the change: 37 characters shows 63; 100 or more gives
		// zero or less and the tip appears.
		int remaining = 100 - activity.contentEdit.getText().toString().length();
		activity.countText.setText(String.valueOf(remaining));
		if (remaining <= 0)
			ToastUtil.showToast(FeedBackActivity.getCurActivity(),
					R.string.tip_feedback_input_limit);
	}
}
