/*
 * Passes a tap on the email screen's submit control to ModifyUserEmailActivity.submit(), which the
 * password field's action key also calls.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class EmailSubmitClickListener implements View.OnClickListener {
    final ModifyUserEmailActivity activity;
    
    EmailSubmitClickListener(ModifyUserEmailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.submit();
    }
}
