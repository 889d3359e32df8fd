package com.fenlatra.earnmoney.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.fenlatra.util.Logger;

/**
 * Any editor action publishes from the parent input, whatever the action id or key event.
 */
class BbEditorActionListener implements TextView.OnEditorActionListener {
    final BbActivity activity;

    BbEditorActionListener(final BbActivity bbActivity) {
        super();
        this.activity = bbActivity;
    }

    @Override
    public boolean onEditorAction(TextView arg0, int When, KeyEvent arg2) {
        Logger.error(BbActivity.TAG, "onEditorAction call publishWbMsg");
        activity.publishWbMsg(1);
        // Returning false leaves the action unconsumed, so the default IME handling still runs.
        return false;
    }
}
