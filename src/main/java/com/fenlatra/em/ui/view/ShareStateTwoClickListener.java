/*
 * Forwards a click to the ShareStateView's listener as onShareClick(2, 1); nothing happens when no
 * listener is set.
 */
package com.fenlatra.em.ui.view;

import android.view.View;

class ShareStateTwoClickListener implements View.OnClickListener {

	final ShareStateView mShareState;

	ShareStateTwoClickListener(ShareStateView shareState) {
		mShareState = shareState;
	}
	@Override
	public void onClick(View v) {
		if(mShareState.listener != null) {
			mShareState.listener.onShareClick(2, 1);
		}
	}
}
