package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;
import android.os.Message;

/**
 * The Handler binds to the looper of the thread that creates it. what 1 ends a load-more, 2 ends a
 * refresh, and 3 closes the progress dialog. Each case refreshes the adapter and copies hasMore
 * to the list. Other codes are ignored.
 */
class HistoryHandler extends Handler {
    final ExchangeHistoryActivity activity;
    HistoryHandler(ExchangeHistoryActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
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
                if (activity.hasMore) {
                    activity.listView.setAutoLoad(true);
                } else {
                    activity.listView.setAutoLoad(false);
                }
                break;
        }
    }
}
