/*
 * Drives paging of the share list. onCancel requests the next page from the current offset while
 * more data exists, and onConfirm resets the offset to zero and reloads.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.em.ui.view.ConfirmCancelListener;
import com.fenlatra.util.Logger;

/**
 * 瀑布流底部加载
 * 
 */
class SwShareFootListener implements ConfirmCancelListener {

	SwShareActivity shareActivity;
	SwShareFootListener(SwShareActivity activity){
		shareActivity = activity;
	}
	@Override
	public void onCancel() {
		Logger.info(SwShareActivity.LOG_TAG, "OnFootLoadingListener mHasMore = " + shareActivity.hasMore + ", mOffset = " + shareActivity.offset);
		if (shareActivity.hasMore) {
	
			// 从网络获取数据
			shareActivity.limit = 21;
			shareActivity.requestShareList(false, shareActivity.offset, shareActivity.limit);
		}
	}

	@Override
	public void onConfirm() {
		
		shareActivity.offset = 0;
		
		// 从网络获取数据
		shareActivity.limit = 21;
		shareActivity.requestShareList(false, shareActivity.offset, shareActivity.limit);
	}
	
	
}
