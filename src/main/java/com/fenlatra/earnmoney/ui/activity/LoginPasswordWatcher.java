/*
 * Listens to the password field of LoginActivity. Each edit is checked by DialogUtil.checkInput
 * with the fixed arguments 6 and 16, and an editor action submits the login.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.fenlatra.em.ui.view.EditTextListener;
import com.fenlatra.util.DialogUtil;

class LoginPasswordWatcher implements EditTextListener{
    final LoginActivity activity;

    LoginPasswordWatcher(LoginActivity login){
        activity = login;
    }
    
	@Override
	public void onEditorAction(TextView view, int id, KeyEvent keyevent) {
        // Focus is cleared first, then the same doLogin(true) call as the login button runs.
        activity.passwordInput.clearFocus();
		// 登录
        activity.doLogin(true);
	}

	@Override
	public void onAfterTextChanged(Editable str) {
        DialogUtil.checkInput(activity.passwordInput.getEditText(), false, false, 6, 16, "密码", false);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}
	
}
