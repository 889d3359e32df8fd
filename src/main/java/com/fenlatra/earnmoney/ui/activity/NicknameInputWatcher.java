/*
 * Re-validates the register screen's nickname field after every edit through
 * DialogUtil.checkInput; the other two callbacks do nothing.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;
import com.fenlatra.em.ui.view.EditTextListener;
import com.fenlatra.util.DialogUtil;

class NicknameInputWatcher implements EditTextListener {

	final RegisterActivity activity;
	NicknameInputWatcher(RegisterActivity activity)
	{
	 this.activity = activity;
	}
	@Override
	public void onTextChanged(final CharSequence s, final int start,
			final int before, final int count) {

	}

	@Override
	public void onAfterTextChanged(final Editable s) {
		// This is the same call the other register-form watchers make, with 2 and 10 as its
		// numbers and false as its last flag.
		DialogUtil
				.checkInput(
						activity.nicknameView.getEditText(),
						false,
						false,
						2,
						10,
						"\u6635\u79f0",
								false);
	}

	@Override
	public void onEditorAction(final TextView v, final int actionId,
			final KeyEvent event) {

	}
}
