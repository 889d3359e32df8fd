/*
 * Re-validates the register screen's password field after every edit through
 * DialogUtil.checkInput; the other two callbacks do nothing.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;
import com.fenlatra.em.ui.view.EditTextListener;
import com.fenlatra.util.DialogUtil;

class PasswordInputWatcher implements EditTextListener {
	final RegisterActivity activity;
	PasswordInputWatcher(RegisterActivity activity)
	{
	 this.activity = activity;
	}
	@Override
	public void onTextChanged(final CharSequence s, final int start,
			final int before, final int count) {

	}

	@Override
	public void onAfterTextChanged(final Editable s) {
		// Passes the same numbers 6 and 16 and the same label as the confirm-password watcher, so
		// both fields are checked alike.
		DialogUtil
				.checkInput(
						activity.passwordView.getEditText(),
						false,
						false,
						6,
						16,
						"\u5bc6\u7801",
								false);
	}

	@Override
	public void onEditorAction(final TextView v, final int actionId,
			final KeyEvent event) {

	}
}
