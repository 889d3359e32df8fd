/*
 * Applies list updates for WalkPhotoActivity, chosen by msg.what. Every handled case redraws the
 * adapter and re-enables auto load. Case 1 also dismisses the shared dialog, case 2 calls
 * onRefreshComplete and case 3 calls onLoadComplete.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;
import android.os.Message;

class WalkPhotoHandler extends Handler {

    final WalkPhotoActivity activity;
    
    WalkPhotoHandler(final WalkPhotoActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
        // Unlike case 1 in the comment handler, this case calls neither onLoadComplete nor
        // onRefreshComplete.
        case 1:
            BaseActivity.dismissSelfDialog();
            activity.adapter.notifyDataSetChanged();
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
