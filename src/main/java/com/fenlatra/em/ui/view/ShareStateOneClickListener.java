/*
 * Forwards a click to the ShareStateView's listener as onShareClick(1, 0); when the listener is
 * null the click is ignored.
 */
package com.fenlatra.em.ui.view;

import android.view.View;

class ShareStateOneClickListener implements View.OnClickListener {

	final ShareStateView mShareState;

	ShareStateOneClickListener(ShareStateView shareState) {
		mShareState = shareState;
	}
	@Override
	public void onClick(View v) {
         if(mShareState.listener != null) {
			 mShareState.listener.onShareClick(1, 0);
		 }
	}
}
