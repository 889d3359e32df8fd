/*
 * Wires the find-password screen's email box: after each edit the text is checked by
 * DialogUtil.checkInput with bounds 8 and 30, and the keyboard's editor action releases input and
 * then calls submit.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.fenlatra.util.DialogUtil;
import com.fenlatra.em.ui.view.EditTextListener;

class FindPswInputListener implements EditTextListener {
	final FindPswActivity activity;

	FindPswInputListener(FindPswActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAfterTextChanged(Editable s) {
		DialogUtil.checkInput(activity.emailEdit.getEditText(),
				false, false, 8, 30, "邮箱", true);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void onEditorAction(TextView v, int actionId, KeyEvent event) {
		activity.emailEdit.releaseInput();
		activity.submit();
	}
}
