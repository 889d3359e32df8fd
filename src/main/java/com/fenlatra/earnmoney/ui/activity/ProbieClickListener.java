/*
 * Closes the shared MessageDialog2 through its static dismiss call, then hands control to
 * MainActivity.gotoProbie.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.ui.view.MessageDialog2;

class ProbieClickListener implements View.OnClickListener {
    final MainActivity activity;

    ProbieClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MessageDialog2.dismissDialog();
        MainActivity.gotoProbie();
    }
}
