/*
 * Drives paging for ExchangeHistoryActivity's list footer: confirm restarts from offset 0, and
 * cancel asks for the next page only while hasMore is set. Both set the page size to 21 and call
 * requestHistory with false.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.util.Logger;
import com.fenlatra.em.ui.view.ConfirmCancelListener;

class FootLoadingListener implements ConfirmCancelListener {
    final ExchangeHistoryActivity activity;
    FootLoadingListener(ExchangeHistoryActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.offset = 0;
        activity.limit = 21;
        activity.requestHistory(false, activity.offset, activity.limit);
    }

    @Override
    public void onCancel() {
        Logger.info(ExchangeHistoryActivity.TAG, "OnFootLoadingListener mHasMore = " + activity.hasMore + ", mOffset = " + activity.offset);
        // When hasMore is false nothing is requested, so the list stays at its last page.
        if (activity.hasMore) {
            activity.limit = 21;
            activity.requestHistory(false, activity.offset, activity.limit);
        }
    }
}
