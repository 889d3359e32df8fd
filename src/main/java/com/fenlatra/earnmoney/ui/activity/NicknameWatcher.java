/*
 * Mirrors nickname edits into the UserInfoActivity header. Each text change sets the header
 * nickname to the current text. After each edit, DialogUtil.validateInput checks nicknameView's
 * edit text, passing 2, 10 and the nickname label. Editor actions are ignored.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.fenlatra.util.DialogUtil;
import com.fenlatra.em.ui.view.EditTextListener;

class NicknameWatcher implements EditTextListener {
	final UserInfoActivity owner;

	NicknameWatcher(UserInfoActivity userInfoActivity) {
		owner = userInfoActivity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		owner.headInfoView.setNickname(String.valueOf(s));
	}

	@Override
	public void onAfterTextChanged(Editable s) {
		DialogUtil.validateInput(owner.nicknameView.getEditText(), false, false, 2, 10, "昵称", false);
	}

	@Override
	public void onEditorAction(TextView v, int actionId, KeyEvent event) {
	}
}
