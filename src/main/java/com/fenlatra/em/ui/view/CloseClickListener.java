/*
 * Handles a tap on the reward dialog's close icon by reporting a keyed sign-in dialog event
 * through StatsReporter, then dismissing the dialog via RewardDialog.hide.
 */
package com.fenlatra.em.ui.view;

import android.content.Context;
import android.view.View;

import com.fenlatra.em.stat.StatsReporter;

class CloseClickListener implements View.OnClickListener {

	final RewardDialog dialog;
	private final Context context;
	CloseClickListener(RewardDialog dialog, Context context) {
		this.dialog = dialog;
		this.context=context;
	}

	@Override
	public void onClick(View v) {
		StatsReporter.reportKeyedEvent(context, StatsReporter.SIGN_IN_DIALOG_EVENT, "关闭按钮");
		dialog.hide();
	}

}
