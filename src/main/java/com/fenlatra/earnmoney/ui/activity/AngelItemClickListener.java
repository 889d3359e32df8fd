/*
 * Handles a click on one item index. It dismisses the dialog, submits the score (points times one
 * hundred, with lives), passes the index to the activity's onEvent, then refreshes the current
 * AngelActivity. Unlike the close listeners, it neither stops flying nor finishes.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.fenlatra.util.ActivityUtil;
import com.fenlatra.em.ui.view.MessageDialog2;

class AngelItemClickListener implements OnClickListener {

	final AngelActivity activity;
	private final int index;
	
	AngelItemClickListener(final AngelActivity act, final int index) {
		this.activity = act;
		this.index = index;
	}

	@Override
	public void onClick(final View v) {

		MessageDialog2.dismissDialog();

		AngelActivity.submitAngelScore(activity, activity.getPoints() * 100, activity.getLifeCount());

		activity.onEvent(index);

		ActivityUtil.refreshActivity(AngelActivity.getCurActivity());
	}

}
