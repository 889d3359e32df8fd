/*
 * Closes the dialog and opens the shop screen. When finishAfter is true, it finishes the activity
 * that was current at click time.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.app.Activity;
import android.view.View;

import com.fenlatra.em.ui.view.MessageDialog2;

class ShopNavClickListener implements View.OnClickListener {
    private final boolean finishAfter;

    ShopNavClickListener(final boolean b) {
        finishAfter = b;
    }

    @Override
    public void onClick(View v) {
        MessageDialog2.dismissDialog();
        Activity activity = BaseActivity.getCurActivity();
        BaseActivity.gotoShop();
        if (finishAfter) activity.finish();
    }
}
