/*
 * Re-checks the layout's email field after each edit. Text changes and editor actions do nothing.
 */
package com.fenlatra.em.ui.activity.layout;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.fenlatra.em.ui.view.EditTextListener;
import com.fenlatra.util.DialogUtil;

class EmailWatcher implements EditTextListener{

	final UserInfoLayout layout;
	
	EmailWatcher(UserInfoLayout iconLayout) {
		this.layout = iconLayout;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void onAfterTextChanged(Editable s) {
		// It passes bounds 8 and 30 and an email label. Unlike the password watchers, the last
		// flag is true.
		DialogUtil.checkInput(layout.emailEdit.getEditText(), false, false, 8,
				30, "邮箱", true);
	}

	@Override
	public void onEditorAction(TextView v, int actionId, KeyEvent event) {
	}
	
}
