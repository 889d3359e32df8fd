/*
 * Edit-text listener that re-checks the confirm-password field after each edit and submits a
 * password change (type 2) when the editor action fires.
 */
package com.fenlatra.em.ui.activity.layout;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.fenlatra.em.ui.view.EditTextListener;
import com.fenlatra.util.DialogUtil;

class NewPasswordWatcher implements EditTextListener{

	final UserInfoLayout layout;
	
	NewPasswordWatcher(UserInfoLayout iconLayout) {
		this.layout = iconLayout;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void onAfterTextChanged(Editable s) {
		// The check targets layout.confirmPasswordEdit, passing bounds 6 and 16 and a password
		// label.
		DialogUtil.checkInput(layout.confirmPasswordEdit.getEditText(), false, false, 6,
				16, "密码", false);
	}

	@Override
	public void onEditorAction(TextView v, int actionId, KeyEvent event) {
		layout.submitModify(2);
	}
	
}
