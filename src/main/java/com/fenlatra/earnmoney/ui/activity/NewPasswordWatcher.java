/*
 * Text listener for a UserInfoActivity field. After each edit it runs DialogUtil.validateInput on
 * the owner's oldPasswordView edit text, passing 6, 16 and the password label. Text changes and
 * editor actions do nothing.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.fenlatra.util.DialogUtil;
import com.fenlatra.em.ui.view.EditTextListener;

class NewPasswordWatcher  implements EditTextListener {
	final UserInfoActivity owner;

	NewPasswordWatcher(UserInfoActivity userInfoActivity) {
		owner = userInfoActivity;
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void onAfterTextChanged(Editable s) {
		DialogUtil.validateInput(owner.oldPasswordView.getEditText(), false, false, 6, 16, "密码",false);
	}
	
	@Override
	public void onEditorAction(TextView v, int actionId, KeyEvent event) {
	}
}
