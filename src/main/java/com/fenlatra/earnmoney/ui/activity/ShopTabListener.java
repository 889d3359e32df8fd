/*
 * Loads goods for the selected shop tab, but only for a logged-in user.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.em.ui.view.TabSelectListener;

class ShopTabListener implements TabSelectListener {
	final ShopActivity activity;
	
	ShopTabListener(ShopActivity activity){
		this.activity = activity;
	}

	@Override
	public void onTabSelected(int index) {
		if(ShopActivity.getIsLogined()) {
			if(index == 0){
				// Tab 0 requests only when its list is empty and no request is pending. Setting
				// loading first blocks a repeat request from another tap.
				if(activity.listAdapter.getCount() <= 0 && !activity.loading) {
					activity.loading = true;
					activity.requestGoodsInfo(true, activity.offset, activity.pageSize);
				}
			} else if(1 == index) {
				activity.loadGoodsInfo();
			}
		}
	}
}
