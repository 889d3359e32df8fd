/*
 * Forwards a click to ExchangeSelectBalanceActivity.goNextStep, passing the input type the
 * activity holds at click time.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class BalanceClickListener implements View.OnClickListener {
    final ExchangeSelectBalanceActivity activity;
    BalanceClickListener(ExchangeSelectBalanceActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goNextStep(activity.inputType);
    }
}
