/*
 * Reacts to a tab change on the account roll screen. An out-of-range index makes it select a valid
 * tab again. An in-range index is stored, the title is rebuilt from that tab's label, and the
 * first page is requested if that tab has no items yet. Each tab's list state lives in
 * activity.viewDatas at the tab's index.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.util.Logger;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.TabSelectListener;

class AccountRollTabListener implements TabSelectListener {
	final AccountRollActivity activity;

	AccountRollTabListener(AccountRollActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTabSelected(int index) {
		Logger.error(AccountRollActivity.TAG, "onTabChange setSelectTabIndex index = " + index);
		// A negative index selects tab 0 again; one past the end is clamped to the last tab (with
		// 3 tab types, index 5 becomes 2). Only the in-range branch updates tabIndex.
		if (index < 0) {
			activity.tabScrollView.selectTab(0, true);
		} else if (index > activity.tabTypes.length - 1) {
			index = activity.tabTypes.length - 1;
			activity.tabScrollView.selectTab(index, true);
		} else {
			activity.tabIndex = index;
			activity.initTitle(""
					+ activity.getString(activity.tabLabelIds[activity.tabIndex])
					+ activity.getString(R.string.label_account_roll), View.GONE);
			// Only an empty tab loads, so going back to a loaded tab keeps its list. resetViewData
			// runs first, so the offset, pageSize and pageNumber read for the request come from
			// the reset state.
			if (activity.viewDatas.get(activity.tabIndex).items.size() <= 0) {
				activity.resetViewData(activity.viewDatas.get(activity.tabIndex));
				Logger.error(AccountRollActivity.TAG, "onTabChange getAccountRoll");
				activity.requestAccountRoll(
						true,
						activity.viewDatas.get(activity.tabIndex).offset,
						activity.viewDatas.get(activity.tabIndex).pageSize,
						activity.viewDatas.get(activity.tabIndex).pageNumber,
						activity.viewDatas.get(activity.tabIndex));
			}
		}
	}

}
