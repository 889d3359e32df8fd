/*
 * Applies hero-list updates to the UI by message code. Code 1 finishes a footer load, 2 finishes a
 * pull refresh, and 3 dismisses the progress dialog. Each code then refreshes the adapter and sets
 * list auto-loading from activity.hasMore.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;
import android.os.Message;

class GmHeroHandler extends Handler {
	
	final GmHeroActivity activity;

	GmHeroHandler(GmHeroActivity activity) {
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
				
        	// Code 3 calls neither completion method on the list view; it only dismisses the
        	// dialog before the shared refresh steps.
        	case 3:
	 	 		activity.dismissSelfDialog();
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
