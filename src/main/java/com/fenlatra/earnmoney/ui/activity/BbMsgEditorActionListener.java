package com.fenlatra.earnmoney.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.fenlatra.util.Logger;

/**
 * Any editor action, except a key-up callback, publishes a message to receiverUid using the current beginMsgId.
 */
class BbMsgEditorActionListener implements TextView.OnEditorActionListener {
    final BbMsgActivity activity;

    BbMsgEditorActionListener(final BbMsgActivity bbMsgActivity) {
        super();
        this.activity = bbMsgActivity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent key) {
        if (key != null && key.getAction() == KeyEvent.ACTION_UP) {
            return true;
        }
        Logger.error(BbMsgActivity.TAG, "onEditorAction call publishBbMsg");
        activity.publishBbMsg(activity.receiverUid,
                activity.beginMsgId);
        // Returns true so the IME does not send the action again as an Enter key.
        return true;
    }
}
