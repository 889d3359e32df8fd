/*
 * Re-validates the register screen's email field after every edit through DialogUtil.checkInput;
 * the other two callbacks do nothing.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;
import com.fenlatra.em.ui.view.EditTextListener;
import com.fenlatra.util.DialogUtil;

class EmailInputWatcher implements EditTextListener{
	final RegisterActivity activity;
	EmailInputWatcher(RegisterActivity activity)
	{
	 this.activity = activity;
	}
	@Override
	public void onTextChanged(final CharSequence s, final int start,
			final int before, final int count) {

	}

	@Override
	public void onAfterTextChanged(final Editable s) {
		// Unlike the account, nickname and password watchers, this call passes true as its last
		// flag, with 8 and 30 as its numbers.
		DialogUtil
				.checkInput(
						activity.emailView.getEditText(),
						false,
						false,
						8,
						30,
						"\u90ae\u7bb1", true);
	}

	@Override
	public void onEditorAction(final TextView v, final int actionId,
			final KeyEvent event) {

	}

}
