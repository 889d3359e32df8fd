/*
 * Forwards a tap to TitleView.showMoreMenu, passing the tapped view along.
 */
package com.fenlatra.em.ui.view;

import android.view.View;

class TitleClickListener implements View.OnClickListener {


	final TitleView titleView;

	TitleClickListener(TitleView view) {
		this.titleView = view;
	}

	@Override
	public void onClick(View v) {
		titleView.showMoreMenu(v);
		return;
	}

}
