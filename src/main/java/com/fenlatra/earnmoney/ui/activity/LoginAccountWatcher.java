/*
 * Validates the account field of LoginActivity after each edit through DialogUtil.checkInput, with
 * the fixed arguments 8 and 11 and the field label. Editor actions and in-progress text changes
 * are ignored.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.fenlatra.em.ui.view.EditTextListener;
import com.fenlatra.util.DialogUtil;

class LoginAccountWatcher implements EditTextListener{
    final LoginActivity activity;

    LoginAccountWatcher(LoginActivity login){
        activity = login;
    }
    
	@Override
	public void onAfterTextChanged(Editable str) {
        DialogUtil.checkInput(activity.accountInput.getEditText(), false, false, 8, 11, "帐号", false);
	}

	@Override
	public void onEditorAction(TextView view, int id, KeyEvent keyevent) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}
	
}
