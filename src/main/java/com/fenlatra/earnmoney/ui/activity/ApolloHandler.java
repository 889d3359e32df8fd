/*
 * Runs list updates for ApolloActivity on the handler's thread. Messages 1 and 2 redraw the
 * adapter and end the pull-refresh or load-more state. Message 3 closes BaseActivity's dialog and
 * redraws.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;
import android.os.Message;

class ApolloHandler extends Handler {
    final ApolloActivity activity;

    ApolloHandler(final ApolloActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Every handled case turns auto-load off after redrawing; any other what value is ignored.
        switch (msg.what) {
            // list refreshed
            case 1:
                activity.adapter.notifyDataSetChanged();
                activity.listView.onRefreshComplete();
                activity.listView.setAutoLoad(false);
                break;
            // more items loaded
            case 2:
                activity.adapter.notifyDataSetChanged();
                activity.listView.onLoadComplete();
                activity.listView.setAutoLoad(false);
                break;
            // award handled
            case 3:
                BaseActivity.dismissSelfDialog();
                activity.adapter.notifyDataSetChanged();
                activity.listView.setAutoLoad(false);
                break;
        }
    }
};
