/*
 * Updates the share list after data changes. A what of 1 ends a pull refresh, 2 ends a load of
 * more items, and 3 closes the shared progress dialog; other values are ignored.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 瀑布流列表加载
 * 
 */
class SwShareHandler extends Handler {

	SwShareActivity shareActivity;
	SwShareHandler(SwShareActivity activity){
		shareActivity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		// 刷新数据
		case 1:
			shareActivity.adapter.notifyDataSetChanged();
			shareActivity.listView.onRefreshComplete();
			// Each case turns auto loading on only while hasMore is true, so the list stops asking
			// for pages once the last one has arrived.
			if (shareActivity.hasMore) {
				shareActivity.listView.setAutoLoad(true);
			} else {
				shareActivity.listView.setAutoLoad(false);
			}
			break;
		// 加载更多
		case 2:
			shareActivity.adapter.notifyDataSetChanged();
			shareActivity.listView.onLoadComplete();
			if (shareActivity.hasMore) {
				shareActivity.listView.setAutoLoad(true);
			} else {
				shareActivity.listView.setAutoLoad(false);
			}
			break;
		case 3:
			BaseActivity.dismissSelfDialog();
			shareActivity.adapter.notifyDataSetChanged();
			if (shareActivity.hasMore) {
				shareActivity.listView.setAutoLoad(true);
			} else {
				shareActivity.listView.setAutoLoad(false);
			}
			break;

		}
	}
}
