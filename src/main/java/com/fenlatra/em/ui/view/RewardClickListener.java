/*
 * Handles a tap on the reward dialog's claim button: reports a keyed sign-in dialog event,
 * dismisses the dialog, and opens SignInActivity.
 */
package com.fenlatra.em.ui.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.earnmoney.ui.activity.SignInActivity;
import com.fenlatra.em.stat.StatsReporter;

class RewardClickListener implements View.OnClickListener {

	final RewardDialog dialog;
	private final Context context;
	RewardClickListener(RewardDialog dialog, Context context) {
		this.dialog = dialog;
		this.context=context;
	}

	@Override
	public void onClick(View v) {
		StatsReporter.reportKeyedEvent(context, StatsReporter.SIGN_IN_DIALOG_EVENT, "领取奖励");
		dialog.hide();
		Intent intent=new Intent();
		// Launches from the activity BaseActivity reports as current rather than from the stored
		// context.
		intent.setClass(BaseActivity.getCurActivity(), SignInActivity.class);
		BaseActivity.getCurActivity().startActivity(intent);
	}

}
