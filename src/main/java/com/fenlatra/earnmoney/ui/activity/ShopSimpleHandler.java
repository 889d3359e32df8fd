package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Shows a goods page once it is parsed: 1 ends a load-more, 2 ends a refresh, 3 ends the first
 * load and closes the waiting dialog. Load-more stays on only while hasMore is true.
 */
class ShopSimpleHandler extends Handler {

	final ShopSimpleActivity activity;

	ShopSimpleHandler(ShopSimpleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			activity.listView.onLoadComplete();
			break;
		case 2:
			activity.listView.onRefreshComplete();
			break;
		case 3:
			BaseActivity.dismissSelfDialog();
			break;
		default:
			return;
		}
		activity.listAdapter.notifyDataSetChanged();
		activity.listView.setAutoLoad(activity.hasMore);
	}
}
