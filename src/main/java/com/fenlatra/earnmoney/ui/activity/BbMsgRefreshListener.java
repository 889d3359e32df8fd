/*
 * Handles BbMsgActivity's refresh and footer callbacks.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.util.Logger;
import com.fenlatra.em.ui.view.ConfirmCancelListener;

class BbMsgRefreshListener implements ConfirmCancelListener {
    final BbMsgActivity activity;

    BbMsgRefreshListener(BbMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Logger.error(BbMsgActivity.TAG, "OnPullRefreshListner mBeginMsgId" +
                " mEndMsgId = " + activity.endMsgId + ", mHasMore = " + activity.hasMore);
        // With more history it raises limit to 21 and loads. Otherwise it posts messages 2 and 1,
        // so the handler ends the refresh and footer states and turns auto-load off.
        if (activity.hasMore) {
            activity.limit = 21;
            activity.pullLoadData();
        } else {
            activity.handler.sendMessage(activity.handler
                    .obtainMessage(2));
            activity.handler.sendMessage(activity.handler
                    .obtainMessage(1));
        }
    }

    @Override
    public void onCancel() {
        // Footer loading requests nothing here.
        Logger.error(BbMsgActivity.TAG, "OnFootLoadingListener do nothing");
    }
}
