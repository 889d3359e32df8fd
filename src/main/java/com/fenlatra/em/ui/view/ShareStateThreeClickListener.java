/*
 * Forwards a click to the ShareStateView's listener as onShareClick(3, 2); when the listener is
 * null the click is ignored.
 */
package com.fenlatra.em.ui.view;

import android.view.View;

class ShareStateThreeClickListener implements View.OnClickListener {

	final ShareStateView mShareState;

	ShareStateThreeClickListener(ShareStateView shareState) {
		mShareState = shareState;
	}
	@Override
	public void onClick(View v) {
		if(mShareState.listener != null) {
			mShareState.listener.onShareClick(3, 2);
		}
	}
}
