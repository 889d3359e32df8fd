/*
 * Handles refresh and load-more for one tab's ApkListViewData. onConfirm resets paging to offset
 * 0, limit 21 and requests the list from the start. onCancel requests the next page at the current
 * offset, but only while viewData.loading is set. If a download is pending, both methods skip the
 * request and instead show a toast and post handler messages 2 then 1 carrying viewData.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.ui.view.ConfirmCancelListener;

class ApkRefreshListener implements ConfirmCancelListener {
	
	final ApkActivity activity;
	
	private final ApkListViewData viewData;
	
	ApkRefreshListener(ApkActivity activity, ApkListViewData viewData) {
		this.activity = activity;
		this.viewData = viewData;
	}

	@Override
	public void onConfirm() {
		// 当前正在下载中
		if (activity.hasPendingScore()) {
			ToastUtil.showToast(activity.context, "下载中，请稍候刷新");
			// Both messages carry this viewData, and 2 is posted before 1 in both methods.
			activity.handler.sendMessage(activity.handler.obtainMessage(2, viewData));
			activity.handler.sendMessage(activity.handler.obtainMessage(1, viewData));
			
		} else {
			// With offset 0 and limit 21 the first 21 entries are requested again.
			viewData.offset = 0;
			viewData.limit = 21;
			Logger.error(ApkActivity.TAG, "OnPullRefreshListner getApkListInfo");
			activity.requestApkList(false, viewData.offset, viewData.limit, viewData.pageType, viewData);
		}
	}

	@Override
	public void onCancel() {
		
		// 当前正在下载中
		if (activity.hasPendingScore()) {
			ToastUtil.showToast(activity.context, "下载中，请稍候刷新");
			activity.handler.sendMessage(activity.handler.obtainMessage(2, viewData));
			activity.handler.sendMessage(activity.handler.obtainMessage(1, viewData));
			
		} else {
			// When loading is false, onCancel sends no request and leaves offset and limit
			// unchanged.
			if (viewData.loading) {
				viewData.limit = 21;
				Logger.error(ApkActivity.TAG, "OnFootLoadingListener getApkListInfo");
				activity.requestApkList(false, viewData.offset, viewData.limit, viewData.pageType, viewData);
			}
		}
	}
}
