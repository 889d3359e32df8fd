/*
 * Closes the MessageDialog2 dialog when the view is clicked, with no other effect.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.ui.view.MessageDialog2;

class DialogCloseClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        MessageDialog2.dismissDialog();
    }
}
