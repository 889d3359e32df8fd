/*
 * Watches the password field of ModifyUserEmailActivity. Each edit re-checks
 * activity.passwordInput through DialogUtil.checkInput with the limits 6 and 16 and the password
 * label. The keyboard action key calls activity.submit(), the same entry point
 * EmailSubmitClickListener uses.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;
import com.fenlatra.em.ui.view.EditTextListener;
import com.fenlatra.util.DialogUtil;

class EmailPasswordInputListener implements EditTextListener {
    final ModifyUserEmailActivity activity;
    
    EmailPasswordInputListener(ModifyUserEmailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onEditorAction(TextView v, int actionId, KeyEvent event) {
        activity.submit();
    }
    
    @Override
    public void onAfterTextChanged(Editable s) {
        DialogUtil.checkInput(activity.passwordInput.getEditText(), false, false, 6, 16, "密码", false);
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    
    }
}
