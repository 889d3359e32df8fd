/*
 * Watches the new-password field of ModifyUserPswActivity. Each edit re-checks
 * activity.newPasswordView via DialogUtil.checkInput with the same limits, 6 and 16, and the same
 * password label as the other two password fields. Pressing the action key here does nothing.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;
import com.fenlatra.em.ui.view.EditTextListener;
import com.fenlatra.util.DialogUtil;

class PswNewInputListener implements EditTextListener {
    final ModifyUserPswActivity activity;
    
    PswNewInputListener(ModifyUserPswActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAfterTextChanged(Editable s) {
        DialogUtil.checkInput(activity.newPasswordView.getEditText(), false, false, 6, 16, "密码", false);
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    
    }
    
    @Override
    public void onEditorAction(TextView v, int actionId, KeyEvent event) {
    
    }
}
