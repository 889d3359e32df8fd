package com.fenlatra.earnmoney.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.fenlatra.util.Logger;

/**
 * Any editor action publishes from the parent input, whatever the action id; a key-up event is consumed without publishing.
 */
class BbEditorActionListener implements TextView.OnEditorActionListener {
    final BbActivity activity;

    BbEditorActionListener(final BbActivity bbActivity) {
        super();
        this.activity = bbActivity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
            return true;
        }
        Logger.error(BbActivity.TAG, "onEditorAction call publishWbMsg");
        activity.publishWbMsg(1);
        // Returning true consumes the action, so the IME does not send it again as an Enter key.
        return true;
    }
}
