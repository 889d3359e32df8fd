/*
 * Runs ExchangeInputAccountActivity.validateAndSubmit for every editor action, whatever its
 * actionId, using the activity's current exchange type.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

class InputAccountEditorActionListener implements TextView.OnEditorActionListener {
    final ExchangeInputAccountActivity activity;
    InputAccountEditorActionListener(ExchangeInputAccountActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        activity.validateAndSubmit(activity.exchangeType);
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
