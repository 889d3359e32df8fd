/*
 * Applies finished list requests to BbActivity's three paged lists on the handler's thread.
 * message.what picks the stage: 1 ends a footer load, 2 ends a pull refresh, and 3 closes the
 * shared progress dialog without touching the list view's load or refresh state. message.arg1
 * picks the list: 0 the bb list, 1 the parent list, 2 the child list. Any other what or arg1 value
 * is ignored. In every handled case the adapter redraws and auto-load follows that list's hasMore
 * flag, so the code posting the message has to store the data and the flag first.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;
import android.os.Message;

class BbActivityHandler extends Handler {
    final BbActivity activity;

    BbActivityHandler(final BbActivity bbActivity) {
        super();
        this.activity = bbActivity;
    }

    @Override
    public void handleMessage(final Message message) {
        super.handleMessage(message);
        // The list data and hasMore flags are read from the activity, not from the message, which
        // carries only the stage and the list selector.
        switch (message.what) {
            case 1:
                if (message.arg1 == 0) {
                    // Redraws from the bb list already updated on the activity, then ends the
                    // footer loading state.
                    activity.bbListAdapter.notifyDataSetChanged();
                    activity.bbListView.onLoadComplete();
                    // With no further pages auto-load is turned off; e.g. bbHasMore false after
                    // the last page gives setAutoLoad(false).
                    if (activity.bbHasMore) {
                        activity.bbListView.setAutoLoad(true);
                    } else {
                        activity.bbListView.setAutoLoad(false);
                    }
                } else if (1 == message.arg1) {
                    activity.parentListAdapter.notifyDataSetChanged();
                    activity.parentListView.onLoadComplete();
                    if (activity.parentHasMore) {
                        activity.parentListView.setAutoLoad(true);
                    } else {
                        activity.parentListView.setAutoLoad(false);
                    }
                } else if (2 == message.arg1) {
                    activity.childListAdapter.notifyDataSetChanged();
                    activity.childListView.onLoadComplete();
                    if (activity.childHasMore) {
                        activity.childListView.setAutoLoad(true);
                    } else {
                        activity.childListView.setAutoLoad(false);
                    }
                }
                break;
            // Same three branches as case 1, but the header is ended with onRefreshComplete
            // instead of the footer.
            case 2:
                if (message.arg1 == 0) {
                    activity.bbListAdapter.notifyDataSetChanged();
                    activity.bbListView.onRefreshComplete();
                    if (activity.bbHasMore) {
                        activity.bbListView.setAutoLoad(true);
                    } else {
                        activity.bbListView.setAutoLoad(false);
                    }
                } else if (1 == message.arg1) {
                    activity.parentListAdapter.notifyDataSetChanged();
                    activity.parentListView.onRefreshComplete();
                    if (activity.parentHasMore) {
                        activity.parentListView.setAutoLoad(true);
                    } else {
                        activity.parentListView.setAutoLoad(false);
                    }
                } else if (2 == message.arg1) {
                    activity.childListAdapter.notifyDataSetChanged();
                    activity.childListView.onRefreshComplete();
                    if (activity.childHasMore) {
                        activity.childListView.setAutoLoad(true);
                    } else {
                        activity.childListView.setAutoLoad(false);
                    }
                }
                break;
            // Case 3 closes the progress dialog and redraws, with no onLoadComplete or
            // onRefreshComplete call.
            case 3:
                if (message.arg1 == 0) {
                    // The dialog is static on BaseActivity, so the same call closes it whichever
                    // list finished.
                    BaseActivity.dismissSelfDialog();
                    activity.bbListAdapter.notifyDataSetChanged();
                    if (activity.bbHasMore) {
                        activity.bbListView.setAutoLoad(true);
                    } else {
                        activity.bbListView.setAutoLoad(false);
                    }
                } else if (1 == message.arg1) {
                    BaseActivity.dismissSelfDialog();
                    activity.parentListAdapter.notifyDataSetChanged();
                    if (activity.parentHasMore) {
                        activity.parentListView.setAutoLoad(true);
                    } else {
                        activity.parentListView.setAutoLoad(false);
                    }
                } else if (2 == message.arg1) {
                    BaseActivity.dismissSelfDialog();
                    activity.childListAdapter.notifyDataSetChanged();
                    if (activity.childHasMore) {
                        activity.childListView.setAutoLoad(true);
                    } else {
                        activity.childListView.setAutoLoad(false);
                    }
                }
                break;
        }
    }
}
