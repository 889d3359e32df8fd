/*
 * Mirrors the nickname being typed into the header view as it changes. It also re-checks the
 * nickname field after each edit.
 */
package com.fenlatra.em.ui.activity.layout;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.fenlatra.em.ui.view.EditTextListener;
import com.fenlatra.util.DialogUtil;

class NicknameWatcher implements EditTextListener {

	final UserInfoLayout layout;
	
	NicknameWatcher(UserInfoLayout iconLayout) {
		this.layout = iconLayout;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The header shows the raw text only, without the user id suffix that UserInfoCallback
		// appends.
		layout.headInfoView.setNickname(String.valueOf(s));
	}

	@Override
	public void onAfterTextChanged(Editable s) {
		// The nickname check uses the narrower bounds 2 and 10 and a nickname label.
		DialogUtil.checkInput(layout.nicknameEdit.getEditText(), false, false, 2,
				10, "昵称", false);
	}

	@Override
	public void onEditorAction(TextView v, int actionId, KeyEvent event) {
	}
	
}
