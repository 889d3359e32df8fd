/*
 * Forwards a click to the ShareStateView's listener as onShareClick(6, 5); nothing happens when no
 * listener is set.
 */
package com.fenlatra.em.ui.view;

import android.view.View;

class ShareStateSixClickListener implements View.OnClickListener {

	final ShareStateView mShareState;

	ShareStateSixClickListener(ShareStateView shareState) {
		mShareState = shareState;
	}
	@Override
	public void onClick(View v) {
		if(mShareState.listener != null) {
			mShareState.listener.onShareClick(6, 5);
		}
	}
}
