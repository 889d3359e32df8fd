/*
 * Sends the typed message when the send view is clicked, addressed to the activity's receiverUid
 * with its current beginMsgId.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.util.Logger;

class BbMsgPublishClickListener implements View.OnClickListener {
    final BbMsgActivity activity;

    BbMsgPublishClickListener(final BbMsgActivity bbMsgActivity) {
        super();
        this.activity = bbMsgActivity;
    }

    @Override
    public void onClick(View view) {
        Logger.error(BbMsgActivity.TAG, "onClick call publishBbMsg");
        activity.publishBbMsg(activity.receiverUid,
                activity.beginMsgId);
    }
}
