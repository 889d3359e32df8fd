/*
 * Maps the pull-list confirm and cancel callbacks onto message loading. Confirm resets both
 * message ids to 0 and reloads 21 items with code 10. Cancel runs only while hasMore is set; it
 * clears needInit and continues from endMsgId with code 12.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.util.Logger;
import com.fenlatra.em.ui.view.ConfirmCancelListener;

class WbMsgRefreshListener implements ConfirmCancelListener {

	final WbMsgActivity activity;
	
	WbMsgRefreshListener(final WbMsgActivity act) {
		this.activity = act;
	}

	/**
	 * 下拉刷新时回调，从头重新加载消息列表。
	 */
	@Override
	public void onConfirm() {
		
		activity.beginMsgId = 0;
		activity.endMsgId = 0;
		activity.limit = 21;

		Logger.error(WbMsgActivity.TAG, "OnPullRefreshListner getWBMsg mBeginMsgId = " + activity.beginMsgId);
		activity.requestMsgList(false, activity.beginMsgId, activity.limit, 10);
	}

	/**
	 * 上拉到底部时回调，还有更多数据时从最后一条继续加载。
	 */
	@Override
	public void onCancel() {

		if (activity.hasMore) {

			activity.needInit = false;
			activity.limit = 21;

			Logger.error(WbMsgActivity.TAG, "OnFootLoadingListener getWBMsg mEndMsgId = " + activity.endMsgId);
			activity.requestMsgList(false, activity.endMsgId, activity.limit, 12);
		}
	}
}
