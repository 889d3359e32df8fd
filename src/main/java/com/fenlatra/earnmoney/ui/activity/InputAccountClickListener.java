/*
 * Sends a click to ExchangeInputAccountActivity.validateAndSubmit with the exchange type the
 * activity holds at that moment.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class InputAccountClickListener implements View.OnClickListener {
     final ExchangeInputAccountActivity activity;
    InputAccountClickListener(ExchangeInputAccountActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.validateAndSubmit(activity.exchangeType);
    }
}
