/*
 * Reacts to tab selection by keeping the index within apkTypes and loading data for a tab the
 * first time it is shown. An out-of-range index reselects the first or last tab through
 * tabScrollView. A valid index becomes selectedTab. If that tab's list is empty and no download is
 * pending, the list is requested with the tab's own offset, limit and pageType.
 * ActivityUtil.updateActivity runs at the end unless the pending-download return is taken.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.ui.view.TabSelectListener;

class ApkTabChangeListener implements TabSelectListener {

	final ApkActivity activity;
	
	ApkTabChangeListener(ApkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTabSelected(int index) {
		
		Logger.error(ApkActivity.TAG, "onTabChange setSelectTabIndex index = " + index);
		
		// For example, with 4 apkTypes an index of 5 reselects tab 3, and selectedTab is not
		// changed on this path.
		if (index < 0) {
			activity.tabScrollView.selectTab(0, true);
			
		} else if ( index > activity.apkTypes.length - 1) {
			activity.tabScrollView.selectTab(activity.apkTypes.length - 1, true);
			
		} else {
			// selectedTab is updated before the pending-download check, so the switch stays in
			// effect even when loading is skipped.
			activity.selectedTab = index;

			// Only an empty list triggers a request, so returning to a tab that already has items
			// reuses them.
			if (activity.tabDataList.get(activity.selectedTab).list.size() <= 0) {
				// 当前正在下载中
				if (activity.hasPendingScore()) {
					ToastUtil.showToast(activity.context, "下载中，请稍候刷新");
					return;
				}
				Logger.error(ApkActivity.TAG, "onTabChange getAccountRoll mViewData.get(mTabIndex).mKey = " + activity.tabDataList.get(activity.selectedTab).pageType);
				activity.requestApkList(true, activity.tabDataList.get(activity.selectedTab).offset, activity.tabDataList.get(activity.selectedTab).limit, activity.tabDataList.get(activity.selectedTab).pageType, activity.tabDataList.get(activity.selectedTab));
			}
		}
		
		ActivityUtil.updateActivity(ApkActivity.getCurActivity());
	}
}
