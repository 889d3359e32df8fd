/*
 * Validates the register screen's confirm-password field after each edit, and submits the form
 * from the keyboard's editor action.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;
import com.fenlatra.em.ui.view.EditTextListener;
import com.fenlatra.util.DialogUtil;

class PasswordSubmitWatcher implements EditTextListener {
	final RegisterActivity activity;
	PasswordSubmitWatcher(RegisterActivity activity)
	{
	 this.activity = activity;
	}
	@Override
	public void onTextChanged(final CharSequence s, final int start,
			final int before, final int count) {

	}

	@Override
	public void onAfterTextChanged(final Editable s) {
		DialogUtil
				.checkInput(
						activity.confirmPasswordView.getEditText(),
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
		// Any editor action on this field, whatever its id or event, releases the field's input
		// and then submits the registration.
		activity.confirmPasswordView.releaseInput();
		activity.submit();
	}

}
