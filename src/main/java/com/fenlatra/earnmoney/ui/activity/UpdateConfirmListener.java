/*
 * Button handler for the out-of-date dialog: dismisses the shared MessageDialog2 first, then
 * starts an update check through BaseActivity.checkAppUpdate with both flags false.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.ui.view.MessageDialog2;

class UpdateConfirmListener implements View.OnClickListener {
    final ItemClickListener parent;

    UpdateConfirmListener(ItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        MessageDialog2.dismissDialog();
        BaseActivity.checkAppUpdate(false, false);
    }
}
