/*
 * Finishes a tab's list update after a page of share details is handled. The adapter is told its
 * data changed, and auto-load is switched on or off to follow the tab's hasMore flag. The three
 * message codes differ only in how the busy state ends.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Updates a tab's list once a page of share details has been handled
 */
class ShareDetailHandler extends Handler {
	final ShareDetailActivity activity;

	ShareDetailHandler(ShareDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// The cast runs before the switch, so every message sent here must carry a ShareDetailTab
		// or null in obj.
		ShareDetailTab holder = (ShareDetailTab)msg.obj;
		switch (msg.what) {
		// Code 1 ends a list refresh.
		case 1:{
			holder.adapter.notifyDataSetChanged();
			holder.listView.onRefreshComplete();
			if(holder.hasMore){
				holder.listView.setAutoLoad(true);
			} else {
				holder.listView.setAutoLoad(false);
			}
		}break;
		// Code 2 ends a footer load.
		case 2:{
			holder.adapter.notifyDataSetChanged();
			holder.listView.onLoadComplete();
			if(holder.hasMore){
				holder.listView.setAutoLoad(true);
			} else {
				holder.listView.setAutoLoad(false);
			}
		}break;
		// Code 3 closes the blocking dialog instead of a list indicator.
		case 3:{
			BaseActivity.dismissSelfDialog();
			holder.adapter.notifyDataSetChanged();
			if(holder.hasMore){
				holder.listView.setAutoLoad(true);
			} else {
				holder.listView.setAutoLoad(false);
			}
		}break;
		}
	}
}
