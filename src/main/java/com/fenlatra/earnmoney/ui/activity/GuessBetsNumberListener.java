/*
 * Fills the three bet slots on the activity from number-pad events. It uses -1 as the empty
 * marker, which GuessBetsResetListener restores.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.em.ui.view.PositionListener;

class GuessBetsNumberListener implements PositionListener {
	
	final GuessBetsActivity activity;

	GuessBetsNumberListener(GuessBetsActivity activity) {
		this.activity = activity;
    }

	@Override
	public void onPositionChanged(int which, int position, int data) {
		// Code 11 reports a successful bet. Code 10 sets the first two slots at once from position
		// and data. Any other code fills the first empty slot, and once both of the first two are
		// set, each further pick overwrites the third.
		if (11 == which) {
			activity.showBetSuccess();
		} else if (10 == which) {
			activity.selectedBetOne = position;
			activity.selectedBetTwo = data;
			
			activity.resultView.setFirstResult(activity.selectedBetOne);
			activity.resultView.setSecondResult(activity.selectedBetTwo);
			
			// For a maxBetsCount of 6, this builds {1, 2, 3, 4, 5, 6}, one entry per bet number.
			int[] betNumbers = new int[activity.maxBetsCount];
			for (int i = 0; i < betNumbers.length; i++) {
				betNumbers[i] = i + 1;
			}
			activity.editView.setSelectedButtons(betNumbers);
			activity.editView.setButton10Enabled(false);
		} else {
			if (-1 == activity.selectedBetOne) {
				activity.selectedBetOne = position;
				activity.editView.setButton10Enabled(false);
				activity.resultView.setFirstResult(activity.selectedBetOne);
			} else if (-1 == activity.selectedBetTwo) {
				activity.selectedBetTwo = position;
				int[] betNumbers = new int[activity.maxBetsCount];
				
				for (int i = 0; i < betNumbers.length; i++) {
					betNumbers[i] = i + 1;
				}
				activity.editView.setSelectedButtons(betNumbers);
				activity.resultView.setSecondResult(activity.selectedBetTwo);
			} else {
				activity.selectedBetThree = position;
				activity.editView.setButton11Enabled(true);
				activity.resultView.setThirdResult(activity.selectedBetThree);
			}
		}
	}

}
