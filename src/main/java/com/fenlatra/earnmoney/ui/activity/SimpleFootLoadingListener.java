package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.em.ui.view.ConfirmCancelListener;

/**
 * Pull-down refresh reloads the goods from the first page; reaching the list's end loads the next
 * page while there is more.
 */
class SimpleFootLoadingListener implements ConfirmCancelListener {

	final ShopSimpleActivity activity;

	SimpleFootLoadingListener(ShopSimpleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		activity.offset = 0;
		activity.pageSize = 21;
		activity.requestGoodsList(false, activity.offset, activity.pageSize);
	}

	@Override
	public void onCancel() {
		if (activity.hasMore) {
			activity.pageSize = 21;
			activity.requestGoodsList(false, activity.offset, activity.pageSize);
		}
	}
}
