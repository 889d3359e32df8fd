/*
 * Runs ExchangeInputConfirmActivity.submitWithPassword for every editor action, whatever its
 * actionId, using the activity's current exchange type.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

class InputConfirmEditorActionListener implements TextView.OnEditorActionListener {
    final ExchangeInputConfirmActivity activity;
    InputConfirmEditorActionListener(ExchangeInputConfirmActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        activity.submitWithPassword(activity.exchangeType);
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
