/*
 * Dismiss-only button handler for the out-of-date dialog built by ItemClickListener; it changes
 * nothing else.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.ui.view.MessageDialog2;

class UpdateCancelListener implements View.OnClickListener {
    final ItemClickListener parent;

    UpdateCancelListener(ItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        MessageDialog2.dismissDialog();
    }
}
