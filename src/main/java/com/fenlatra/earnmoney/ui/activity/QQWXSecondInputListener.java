/*
 * Listens on the second input of ModifyUserQQWXActivity, but every callback is empty. That field
 * is never checked as it changes and cannot submit from the keyboard.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;
import com.fenlatra.em.ui.view.EditTextListener;

class QQWXSecondInputListener implements EditTextListener {
    final ModifyUserQQWXActivity activity;
    
    QQWXSecondInputListener(ModifyUserQQWXActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAfterTextChanged(Editable s) {
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    
    }
    
    @Override
    public void onEditorAction(TextView v, int actionId, KeyEvent event) {
    
    }
}
