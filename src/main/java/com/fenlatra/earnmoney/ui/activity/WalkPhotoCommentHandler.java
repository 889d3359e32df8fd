/*
 * Applies comment-list updates on the thread of the looper this Handler is bound to, chosen by
 * msg.what. Case 1 also dismisses the shared dialog and calls both onLoadComplete and
 * onRefreshComplete. Case 2 calls only onRefreshComplete, and case 3 only onLoadComplete.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;
import android.os.Message;

class WalkPhotoCommentHandler extends Handler {
    
    final WalkPhotoCommentActivity activity;
    
    WalkPhotoCommentHandler(final WalkPhotoCommentActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
        case 1:
            BaseActivity.dismissSelfDialog();
            // Every handled case redraws the adapter and turns auto load back on; unknown values
            // are ignored.
            activity.adapter.notifyDataSetChanged();
            activity.listView.onLoadComplete();
            activity.listView.onRefreshComplete();
            activity.listView.setAutoLoad(true);
            break;
        case 2:
            activity.adapter.notifyDataSetChanged();
            activity.listView.onRefreshComplete();
            activity.listView.setAutoLoad(true);
            break;
        case 3:
            activity.adapter.notifyDataSetChanged();
            activity.listView.onLoadComplete();
            activity.listView.setAutoLoad(true);
            break;
            
        default:
            break;
        }
    }
    
}
