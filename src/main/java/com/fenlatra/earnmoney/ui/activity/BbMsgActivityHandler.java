/*
 * Applies message-list updates for BbMsgActivity on the handler's thread and runs its timed
 * reload. what 1 ends a footer load, 2 closes the dialog and ends a pull refresh, 3 closes the
 * dialog and repositions the list by message count, and 4 requests the list again. Every display
 * case turns auto-load off.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.fenlatra.util.Logger;

class BbMsgActivityHandler extends Handler {
    final BbMsgActivity activity;

    BbMsgActivityHandler(final BbMsgActivity bbMsgActivity) {
        super();
        this.activity = bbMsgActivity;
    }

    @Override
    public void handleMessage(final Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 1:
                activity.adapter.notifyDataSetChanged();
                activity.listView.onLoadComplete();
                activity.listView.setAutoLoad(false);
                break;
            case 2:
                BaseActivity.dismissSelfDialog();
                activity.adapter.notifyDataSetChanged();
                activity.listView.onRefreshComplete();
                activity.listView.setAutoLoad(false);
                break;
            case 3:
                BaseActivity.dismissSelfDialog();
                activity.adapter.notifyDataSetChanged();
                activity.listView.setAutoLoad(false);
                Logger.info(BbMsgActivity.TAG, "setListViewPos MSG_AUTO_REFRESH mData.size() = "
                        + activity.messages.size());
                // Positions the list using the message count after the redraw.
                activity.setListViewPos(activity.listView, activity.messages.size());
                break;
            case 4:
                // Message 4 is posted with a delay by BbMsgFetchCallback; it reuses the current
                // beginMsgId, endMsgId and limit with mode 11.
                activity.requestMsgList(false, activity.beginMsgId,
                        activity.endMsgId, activity.limit, 11, activity.receiverUid);
                break;
        }
    }
}
