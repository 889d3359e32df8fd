/*
 * Stores each new page index in the TabActivityGroup's tabIndex, then calls doTabOperation with
 * it, so the stored index is already current during that call.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.em.ui.view.PageChangeListener;

class TabChangeListener implements PageChangeListener {
	final TabActivityGroup owner;

	TabChangeListener(TabActivityGroup tabActivityGroup) {
		this.owner = tabActivityGroup;
	}
	
	@Override
	public void onPageChanged(int pIndex) {
		owner.tabIndex = pIndex;
		owner.doTabOperation(owner.tabIndex);
	}
}
