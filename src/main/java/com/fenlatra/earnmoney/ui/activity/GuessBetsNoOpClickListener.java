/*
 * Click handler whose onClick does nothing, so clicks on a view it is attached to have no effect
 * here.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class GuessBetsNoOpClickListener implements View.OnClickListener {
	
	final GuessBetsActivity activity;

	GuessBetsNoOpClickListener(GuessBetsActivity activity) {
		this.activity = activity;
    }
	
	@Override
	public void onClick(View v) {}
	
}
