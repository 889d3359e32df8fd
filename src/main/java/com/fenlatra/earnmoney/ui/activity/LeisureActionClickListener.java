/*
 * Click handler that only asks its LeisureActivity to show the claim button, whichever view was
 * clicked.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class LeisureActionClickListener implements View.OnClickListener{
    final LeisureActivity activity;

    LeisureActionClickListener(LeisureActivity leisure){
        activity = leisure;
    }

	@Override
	public void onClick(View v) {
        activity.showClaimButton();
	}
	
}
