/*
 * Dismisses the dialog, then resumes flying if the activity has an exit pending, and otherwise
 * refreshes the current AngelActivity. No score is submitted on this path.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.fenlatra.util.ActivityUtil;
import com.fenlatra.em.ui.view.MessageDialog2;

class AngelPanelClickListener implements OnClickListener {

	final AngelActivity activity;
	
	AngelPanelClickListener(final AngelActivity act) {
		this.activity = act;
	}

	@Override
	public void onClick(View v) {

		MessageDialog2.dismissDialog();

		if (activity.pendingExit) {
			activity.resumeFlying();
		} else {
			ActivityUtil.refreshActivity(AngelActivity.getCurActivity());
		}
	}

}
