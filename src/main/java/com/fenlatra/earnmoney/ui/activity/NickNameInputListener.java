/*
 * Watches the nickname field of ModifyUserNickNameActivity. Each edit re-checks
 * activity.nickNameView through DialogUtil.checkInput with the limits 2 and 10 and the nickname
 * label. The editor action is empty, so only the password field's action key or the submit control
 * triggers onSubmitClick.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;
import com.fenlatra.em.ui.view.EditTextListener;
import com.fenlatra.util.DialogUtil;

class NickNameInputListener implements EditTextListener {
    final ModifyUserNickNameActivity activity;
    
    NickNameInputListener(ModifyUserNickNameActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAfterTextChanged(Editable s) {
        DialogUtil.checkInput(activity.nickNameView.getEditText(), false, false, 2, 10, "昵称", false);
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    
    }
    
    @Override
    public void onEditorAction(TextView v, int actionId, KeyEvent event) {
    
    }
}
