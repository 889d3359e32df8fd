/*
 * Passes a tap on the password screen's submit control to ModifyUserPswActivity.onSubmitClick(),
 * as the confirm field's action key does.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class PswSubmitClickListener implements View.OnClickListener {
    final ModifyUserPswActivity activity;

    PswSubmitClickListener(ModifyUserPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSubmitClick();
    }
}
