/*
 * Any click on the attached view dismisses the MessageDialog2 dialog and does nothing else.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.ui.view.MessageDialog2;

class DialogDismissClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        MessageDialog2.dismissDialog();
    }
}
