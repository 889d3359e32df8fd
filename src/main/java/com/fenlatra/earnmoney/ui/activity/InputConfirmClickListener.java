/*
 * Sends a click to ExchangeInputConfirmActivity.submitWithPassword with the exchange type the
 * activity holds at that moment.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class InputConfirmClickListener implements View.OnClickListener {
    final ExchangeInputConfirmActivity activity;

    InputConfirmClickListener(ExchangeInputConfirmActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitWithPassword(activity.exchangeType);
    }
}
