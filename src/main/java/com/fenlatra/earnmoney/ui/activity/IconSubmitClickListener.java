/*
 * Passes a tap on the icon screen's submit control to ModifyUserIconActivity.onSubmitClick(),
 * which the password field's action key also calls.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class IconSubmitClickListener implements View.OnClickListener {
    final ModifyUserIconActivity activity;
    
    IconSubmitClickListener(ModifyUserIconActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.onSubmitClick();
    }
}
