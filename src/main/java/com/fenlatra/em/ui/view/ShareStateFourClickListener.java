/*
 * Forwards a click to the ShareStateView's listener as onShareClick(4, 3); nothing happens when no
 * listener is set.
 */
package com.fenlatra.em.ui.view;

import android.view.View;

class ShareStateFourClickListener implements View.OnClickListener {

	final ShareStateView mShareState;

	ShareStateFourClickListener(ShareStateView shareState) {
		mShareState = shareState;
	}
	@Override
	public void onClick(View v) {
		if(mShareState.listener != null) {
			mShareState.listener.onShareClick(4, 3);
		}
	}
}
