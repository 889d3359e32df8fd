/*
 * Pages DdAwardRollActivity's list in steps of 21. Confirm restarts from offset 0. Cancel
 * continues from the current offset, and only while hasMore is set.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.util.Logger;
import com.fenlatra.em.ui.view.ConfirmCancelListener;

class DdAwardRollRefreshListener implements ConfirmCancelListener {
    final DdAwardRollActivity activity;

    DdAwardRollRefreshListener(DdAwardRollActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.offset = 0;
        activity.limit = 21;
        activity.loadList(false, activity.offset, activity.limit);
    }

    @Override
    public void onCancel() {
        Logger.info(DdAwardRollActivity.TAG, "OnFootLoadingListener "
                + "mHasMore = " + activity.hasMore
                + ", mOffset = " + activity.offset);
        // With hasMore false no request is made.
        if (activity.hasMore) {
            activity.limit = 21;
            activity.loadList(false, activity.offset, activity.limit);
        }
    }
}
