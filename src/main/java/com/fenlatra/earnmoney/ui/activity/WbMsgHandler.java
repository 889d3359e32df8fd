/*
 * Drives WbMsgActivity's message list from messages posted to its handler. Cases 1 to 3 redraw the
 * adapter, finish a load or refresh, and set auto load from hasMore. Case 4 is a self-rescheduling
 * poll that calls requestMsgList while needInit is set. Case 5 is a once-a-second countdown over
 * msgList. Cases 4 and 5 repost themselves through activity.handler and keep running until their
 * stop condition holds.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;
import android.os.Message;

import java.util.Iterator;

import com.fenlatra.em.ui.data.ListItemInfo;

class WbMsgHandler extends Handler{

    final WbMsgActivity activity;
    
    WbMsgHandler(final WbMsgActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
        case 1:
            activity.adapter.notifyDataSetChanged();
            activity.listView.onLoadComplete();
            // Auto load follows hasMore, so the list stops asking for more pages once hasMore is
            // false.
            if (activity.hasMore) {
                activity.listView.setAutoLoad(true);
            } else {
                activity.listView.setAutoLoad(false);
            }
            break;
        case 2:
            BaseActivity.dismissSelfDialog();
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
        case 4:
            // When needInit is false the poll stops, with no request and no repost.
            if (activity.needInit) {
                activity.requestMsgList(false, activity.beginMsgId, activity.limit,
                        11);
                // The interval is multiplied by 1000 for the millisecond delay, so 30 reposts
                // after 30000 ms; 0 or less sends one request and never repeats.
                if (BaseActivity.getControlData().getRefreshInterval() > 0) {
                    activity.handler.sendMessageDelayed(
                            activity.handler.obtainMessage(4),
                            BaseActivity.getControlData().getRefreshInterval() * 1000);
                }
            }
            break;
        case 5:
            // count down each message once a second, dropping the expired ones
            if (null != activity.msgList && 0 < activity.msgList.size()) {
                // Iterator.remove drops items during the walk without a
                // ConcurrentModificationException.
                Iterator<ListItemInfo> it = activity.msgList
                        .iterator();
                while (it.hasNext()) {
                    ListItemInfo info = it.next();
                    // A timestamp of 3 becomes 2, 1, then 0 on the first three ticks, and the item
                    // is removed on the fourth.
                    if (info.getTimestamp() > 0) {
                        info.setTimestamp(info.getTimestamp() - 1);
                    } else
                        it.remove();
                }
                activity.adapter.notifyDataSetChanged();
                // The countdown reposts only while msgList is non-empty, so once every item has
                // expired, ticking stops until another message 5 is sent.
                activity.handler.sendMessageDelayed(activity.handler.obtainMessage(5),
                        1000);
            }
            break;
            
        default:
            break;
        }
    }
}
