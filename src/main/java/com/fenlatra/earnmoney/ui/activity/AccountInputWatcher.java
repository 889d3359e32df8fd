/*
 * Re-validates the register screen's account field after every edit through DialogUtil.checkInput;
 * the other two callbacks do nothing.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;
import com.fenlatra.em.ui.view.EditTextListener;
import com.fenlatra.util.DialogUtil;

class AccountInputWatcher implements EditTextListener {
	final RegisterActivity activity;
	AccountInputWatcher(RegisterActivity activity)
	{
	 this.activity = activity;
	}
	@Override
	public void onTextChanged(final CharSequence s, final int start,
			final int before, final int count) {

	}

	/**
	 * All five register-form watchers make this same call, differing only in the field, the two
	 * numbers, the label and the last flag.
	 */
	@Override
	public void onAfterTextChanged(final Editable s) {
		DialogUtil
				.checkInput(
						activity.accountView.getEditText(),
						false,
						false,
						8,
						11,
						"\u5e10\u53f7",
								false);
	}

	@Override
	public void onEditorAction(final TextView v, final int actionId,
			final KeyEvent event) {

	}

}
