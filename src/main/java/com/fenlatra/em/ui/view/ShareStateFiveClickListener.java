/*
 * Forwards a click to the ShareStateView's listener as onShareClick(5, 4); nothing happens when no
 * listener is set.
 */
package com.fenlatra.em.ui.view;

import android.view.View;

class ShareStateFiveClickListener implements View.OnClickListener {

	final ShareStateView mShareState;

	ShareStateFiveClickListener(ShareStateView shareState) {
		mShareState = shareState;
	}
	@Override
	public void onClick(View v) {
		if(mShareState.listener != null) {
			mShareState.listener.onShareClick(5, 4);
		}
	}
}
