/*
 * Applies finished award-list requests to DdAwardRollActivity on the handler's thread. what 1 ends
 * a footer load, 2 ends a pull refresh and 3 closes the progress dialog. Each of them redraws the
 * adapter and sets auto-load from hasMore; other what values are ignored.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;
import android.os.Message;

class DdAwardRollHandler extends Handler {
    final DdAwardRollActivity activity;

    DdAwardRollHandler(final DdAwardRollActivity ddAwardRollActivity) {
        super();
        this.activity = ddAwardRollActivity;
    }

    @Override
    public void handleMessage(final Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 1:
                activity.adapter.notifyDataSetChanged();
                activity.listView.onLoadComplete();
                if (activity.hasMore) {
                    activity.listView.setAutoLoad(true);
                } else {
                    activity.listView.setAutoLoad(false);
                }
                break;
            case 2:
                activity.adapter.notifyDataSetChanged();
                activity.listView.onRefreshComplete();
                if (activity.hasMore) {
                    activity.listView.setAutoLoad(true);
                } else {
                    activity.listView.setAutoLoad(false);
                }
                break;
            case 3:
                BaseActivity.dismissSelfDialog();
                activity.adapter.notifyDataSetChanged();
                // E.g. hasMore false after the last page gives setAutoLoad(false).
                if (activity.hasMore) {
                    activity.listView.setAutoLoad(true);
                } else {
                    activity.listView.setAutoLoad(false);
                }
                break;
        }
    }
}
