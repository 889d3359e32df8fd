/*
 * Keeps a TopTabScrollView in step with a paged scroll: each selected page selects the matching
 * tab with false, while scroll offsets and view moves are ignored.
 */
package com.fenlatra.em.ui.view;

import android.view.View;

class TopTabScrollListener implements PageScrollListener {

	final TopTabScrollView tabScrollView;

	TopTabScrollListener(TopTabScrollView scroller) {
		this.tabScrollView = scroller;
	}

	@Override
	public void onPageSelected(int page_id) {

		tabScrollView.selectTab(page_id, false);
	}


	@Override
	public void onPageScrolled(int page_id, int offset) {
		

	}

	@Override
	public void onViewMoved(View view, float x,
			float y) {

	}

}
