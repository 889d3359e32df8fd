/*
 * Clears all three bet slots back to -1 and returns the number pad to its starting state. Number
 * buttons are enabled, button 11 is disabled and button 10 is enabled, so the next pick fills the
 * first slot again.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class GuessBetsResetListener implements View.OnClickListener {
	
	final GuessBetsActivity activity;

	GuessBetsResetListener(GuessBetsActivity activity) {
		this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		activity.selectedBetOne = -1;
		activity.selectedBetTwo = -1;
		activity.selectedBetThree = -1;
		
		activity.resultView.clearResults();
		activity.editView.enableNumberButtons();
		activity.editView.setButton11Enabled(false);
		activity.editView.setButton10Enabled(true);
	}
	
}
