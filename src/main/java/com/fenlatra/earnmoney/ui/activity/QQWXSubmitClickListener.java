/*
 * Passes a tap on the QQ/WeChat screen's submit control to ModifyUserQQWXActivity.submitSafely(),
 * which the password field's action key also calls.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class QQWXSubmitClickListener implements View.OnClickListener {
    final ModifyUserQQWXActivity activity;
    
    QQWXSubmitClickListener(ModifyUserQQWXActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.submitSafely();
    }
}
