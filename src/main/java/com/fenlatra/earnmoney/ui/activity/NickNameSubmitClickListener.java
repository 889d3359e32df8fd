/*
 * Passes a tap on the nickname screen's submit control to
 * ModifyUserNickNameActivity.onSubmitClick(), which the password field's action key also calls.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class NickNameSubmitClickListener implements View.OnClickListener {
    final ModifyUserNickNameActivity activity;
    
    NickNameSubmitClickListener(ModifyUserNickNameActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.onSubmitClick();
    }
}
