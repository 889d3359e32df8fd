/*
 * Watches the password field of ModifyUserQQWXActivity. Each edit re-checks activity.passwordEdit
 * with DialogUtil.checkInput, using the limits 6 and 16 and the password label. The keyboard
 * action key calls submitSafely(), the same entry point QQWXSubmitClickListener uses.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;
import com.fenlatra.em.ui.view.EditTextListener;
import com.fenlatra.util.DialogUtil;

class QQWXPasswordInputListener implements EditTextListener {
    final ModifyUserQQWXActivity activity;
    
    QQWXPasswordInputListener(ModifyUserQQWXActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onEditorAction(TextView v, int actionId, KeyEvent event) {
        activity.submitSafely();
    }
    
    @Override
    public void onAfterTextChanged(Editable s) {
        DialogUtil.checkInput(activity.passwordEdit.getEditText(), false, false, 6, 16, "密码", false);
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    
    }
}
