/*
 * Watches the email field of ModifyUserEmailActivity. After every edit it re-runs
 * DialogUtil.checkInput on activity.emailInput with the limits 8 and 30 and the email label,
 * ignoring the Editable it is given. The editor action is empty, so the keyboard action key does
 * not submit from this field.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;
import com.fenlatra.em.ui.view.EditTextListener;
import com.fenlatra.util.DialogUtil;

class EmailInputListener implements EditTextListener {
    final ModifyUserEmailActivity activity;
    
    EmailInputListener(ModifyUserEmailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAfterTextChanged(Editable s) {
        DialogUtil.checkInput(activity.emailInput.getEditText(), false, false, 8, 30, "邮箱", true);
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    
    }
    
    @Override
    public void onEditorAction(TextView v, int actionId, KeyEvent event) {
    
    }
}
