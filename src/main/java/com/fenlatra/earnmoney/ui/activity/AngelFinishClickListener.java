/*
 * Leaves the game by the same sequence as the close button. It dismisses the dialog, stops flying,
 * submits points times one hundred plus the life count, and finishes the activity.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.fenlatra.em.ui.view.MessageDialog2;

/**
 * 退出游戏，提交本次游戏得分
 */
class AngelFinishClickListener implements OnClickListener {

	final AngelActivity activity;
	
	AngelFinishClickListener(final AngelActivity act) {
		this.activity = act;
	}

	@Override
	public void onClick(final View v) {

		MessageDialog2.dismissDialog();

		activity.stopFlying();

		AngelActivity.submitAngelScore(activity, activity.getPoints() * 100, activity.getLifeCount());

		activity.finish();
	}

}
