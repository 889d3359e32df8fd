package com.fenlatra.earnmoney.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The send button of the comment screen is on while the box holds text.
 */
class CommentInputWatcher implements TextWatcher {
	final WalkPhotoCommentActivity activity;

	CommentInputWatcher(final WalkPhotoCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.commentButton.setEnabled(s.toString().trim().length() > 0);
	}
}
