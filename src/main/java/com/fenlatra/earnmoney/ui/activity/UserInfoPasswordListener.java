/*
 * Validates UserInfoActivity's new-password field after each edit by passing its EditText to
 * DialogUtil.checkInput with the arguments 6, 16 and "密码". The editor-action and text-changed
 * callbacks do nothing.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.fenlatra.em.ui.view.EditTextListener;
import com.fenlatra.util.DialogUtil;

class UserInfoPasswordListener implements EditTextListener{

    final UserInfoActivity activity;
    
    UserInfoPasswordListener(final UserInfoActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onAfterTextChanged(Editable s) {
        // Runs after every change, so pasted text is checked as well as typed text.
        DialogUtil.checkInput(activity.newPasswordView.getEditText(), false, false, 6, 16, "密码", false);
    }

    @Override
    public void onEditorAction(TextView v, int actionId, KeyEvent event) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
