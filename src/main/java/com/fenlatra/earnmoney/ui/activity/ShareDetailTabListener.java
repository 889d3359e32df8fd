/*
 * Reacts to a tab change on the share-detail screen. An out-of-range index only asks the tab strip
 * to select the nearest valid tab. A valid index sets the title, resets that tab's paging and
 * requests its first page.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.TabSelectListener;
import com.fenlatra.util.Logger;

/**
 * Tab changed listener
 */
class ShareDetailTabListener implements TabSelectListener {
	final ShareDetailActivity activity;

	ShareDetailTabListener(ShareDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onTabSelected(int index) {
		Logger.error(ShareDetailActivity.TAG, "onTabChange index = "+index);
		// A negative index moves to tab 0, and no request is made here.
		if(index < 0){
			activity.tabScrollView.selectTab(0, true);
		} else if(index > (activity.tabTypes.length - 1)){
			index = activity.tabTypes.length - 1;
			activity.tabScrollView.selectTab(index, true);
		} else {
			activity.selectedTab = index;
			// The title is the tab's title string followed by the cash string.
			activity.initTitle(new StringBuilder(activity.getString(activity.tabTitleIds[activity.selectedTab])).append(activity.getString(R.string.cash)).toString(), 11);
			// Paging is reset before the request so that the offset, limit and page passed below
			// are the reset values.
			activity.resetPaging(activity.tabHolders.get(activity.selectedTab));
			Logger.error(ShareDetailActivity.TAG, "onTabChange getAccountRoll");
			activity.requestDetail(true, activity.tabHolders.get(activity.selectedTab).offset, activity.tabHolders.get(activity.selectedTab).limit, activity.tabHolders.get(activity.selectedTab).page, activity.tabHolders.get(activity.selectedTab));
		}
	}
}
