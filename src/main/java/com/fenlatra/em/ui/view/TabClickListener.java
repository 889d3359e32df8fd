/*
 * Selects, via TopTabScrollView.selectTab with true, the tab index stored as the clicked view's
 * Integer tag.
 */
package com.fenlatra.em.ui.view;

import android.view.View;

class TabClickListener implements View.OnClickListener {

	 final TopTabScrollView tabScrollView;
     TabClickListener(TopTabScrollView view){
	     tabScrollView = view;
	}
	
	@Override
	public void onClick(View v) {
		
		int index=(Integer) v.getTag();
		tabScrollView.selectTab(index, true);
	}

}
