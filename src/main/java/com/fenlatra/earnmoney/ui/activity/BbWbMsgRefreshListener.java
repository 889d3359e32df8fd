/*
 * Pages BbActivity's parent message list with a page size of 21, using list number 1 in each
 * request.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.util.Logger;
import com.fenlatra.em.ui.view.ConfirmCancelListener;

class BbWbMsgRefreshListener implements ConfirmCancelListener {
    final BbActivity activity;

    BbWbMsgRefreshListener(BbActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Both ids are cleared before the request, so the list starts over; the call passes mode
        // 10.
        activity.parentBeginMsgId = 0;
        activity.parentEndMsgId = 0;
        activity.parentPageSize = 21;
        Logger.error(BbActivity.TAG, "OnPullRefreshListner getWBMsg mBbParentBeginMsgId = " +
                activity.parentBeginMsgId);
        activity.requestWbMsgs(false, activity.parentBeginMsgId,
                activity.parentPageSize, 10, 1);
    }

    @Override
    public void onCancel() {
        // Footer loading continues from parentEndMsgId with mode 12, and only while parentHasMore
        // is set.
        if (activity.parentHasMore) {
            activity.parentPageSize = 21;
            Logger.error(BbActivity.TAG, "OnFootLoadingListener getWBMsg mBbParentEndMsgId = " +
                    activity.parentEndMsgId);
            activity.requestWbMsgs(false, activity.parentEndMsgId,
                    activity.parentPageSize, 12, 1);
        }
    }
}
