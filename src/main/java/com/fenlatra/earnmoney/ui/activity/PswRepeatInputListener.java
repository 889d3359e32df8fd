/*
 * Watches the confirm-password field of ModifyUserPswActivity. Each edit re-checks
 * activity.confirmPasswordView via DialogUtil.checkInput with the limits 6 and 16 and the password
 * label. Of the three password fields, only this one's action key runs onSubmitClick.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;
import com.fenlatra.em.ui.view.EditTextListener;
import com.fenlatra.util.DialogUtil;

class PswRepeatInputListener implements EditTextListener {
    final ModifyUserPswActivity activity;

    PswRepeatInputListener(ModifyUserPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged(Editable s) {
        DialogUtil.checkInput(activity.confirmPasswordView.getEditText(), false, false, 6, 16, "密码", false);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onEditorAction(TextView v, int actionId, KeyEvent event) {
        activity.onSubmitClick();
    }
}
