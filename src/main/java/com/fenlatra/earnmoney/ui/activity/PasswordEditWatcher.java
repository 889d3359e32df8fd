/*
 * After each edit, runs DialogUtil.validateInput on the owner's confirmPasswordView edit text,
 * passing 6, 16 and the password label. An editor action submits the UserInfoActivity form with
 * action type 2, and text changes themselves are ignored.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.fenlatra.util.DialogUtil;
import com.fenlatra.em.ui.view.EditTextListener;

class PasswordEditWatcher implements EditTextListener {
	final UserInfoActivity owner;

	PasswordEditWatcher(UserInfoActivity userInfoActivity) {
		owner = userInfoActivity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void onAfterTextChanged(Editable s) {
		DialogUtil.validateInput(owner.confirmPasswordView.getEditText(), false, false, 6, 16, "密码", false);
	}

	@Override
	public void onEditorAction(TextView v, int actionId, KeyEvent event) {
		owner.validateAndSubmit(2);
	}
}
