/*
 * On a tab change, prompts an unregistered or logged-out user, then refreshes the data for the
 * chosen tab.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.em.ui.view.TabSelectListener;

class RefineTabListener implements TabSelectListener {
	final RefineActivity activity;
	RefineTabListener(RefineActivity activity)
	{
	 this.activity = activity;
	}
	@Override
	public void onTabSelected(final int index) {
		// Indexes outside tabTitleIds are ignored entirely.
		if (0 >index || activity.tabTitleIds.length <= index) {
			return;
		} else {
			if (1 != RefineActivity.getIsRegedUser()) {
				RefineActivity.showExpectionEntry(
						"\u6e29\u99a8\u63d0\u793a",
						"\u4eb2\uff0c\u4f60\u8fd8\u672a\u6ce8\u518c\uff0c\u8d76\u7d27\u53bb\u6ce8\u518c\u5427\uff01",
						0, 7, false);

			} else {
				if (1 == RefineActivity.getIsRegedUser()
						&& !RefineActivity.getIsLogined()) {
					RefineActivity.showExpectionEntry(
							"\u6e29\u99a8\u63d0\u793a",
							"\u4eb2\uff0c\u4f60\u8fd8\u672a\u767b\u5f55\uff0c\u8d76\u7d27\u53bb\u767b\u5f55\u5427\uff01",
							0, 6, false);
				}
			}
			// The prompts above don't return, so these requests run for every valid index. Tab 0
			// fetches assets, any other tab fetches stove and smelt data, and both paths clear
			// pending timer message 1.
			if (0 == index) {
				activity.requestAssetsInfo();
				activity.timerHandler.removeMessages(1);
			} else {
				activity.requestStoveInfo();
				activity.requestSmeltOprInfo();

				activity.timerHandler.removeMessages(1);
			}
		}
	}

}
