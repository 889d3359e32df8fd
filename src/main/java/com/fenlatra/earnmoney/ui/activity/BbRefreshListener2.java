/*
 * Pages BbActivity's bb list in steps of 21. Confirm reloads from offset 0. Cancel loads the next
 * page from the current bbOffset, and only while bbHasMore is set.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.util.Logger;
import com.fenlatra.em.ui.view.ConfirmCancelListener;

class BbRefreshListener2 implements ConfirmCancelListener {
    final BbActivity activity;

    BbRefreshListener2(BbActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Logger.error(BbActivity.TAG, "OnPullRefreshListner");
        activity.bbOffset = 0;
        activity.bbPageSize = 21;
        activity.requestBbMsgs(false, activity.bbPageSize, activity.bbOffset);
    }

    @Override
    public void onCancel() {
        Logger.error(BbActivity.TAG, "OnFootLoadingListener mHasMore = " + activity.bbHasMore
                + ", mOffset = " + activity.bbOffset);
        // When bbHasMore is false no request is made.
        if (activity.bbHasMore) {
            activity.bbPageSize = 21;
            activity.requestBbMsgs(false, activity.bbPageSize, activity.bbOffset);
        }
    }
}
