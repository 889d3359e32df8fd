/*
 * Ends the game on click. It dismisses the open MessageDialog2 dialog, stops flying, submits
 * points times one hundred with the life count, and then finishes the activity.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.fenlatra.em.ui.view.MessageDialog2;

/**
 * 关闭游戏：停止游戏，提交本次得分后退出
 */
class AngelCloseClickListener2 implements OnClickListener {

	final AngelActivity activity;
	
	AngelCloseClickListener2(final AngelActivity act) {
		this.activity = act;
	}

	@Override
	public void onClick(View v) {

		MessageDialog2.dismissDialog();

		activity.stopFlying();
		
		AngelActivity.submitAngelScore(activity, activity.getPoints() * 100, activity.getLifeCount());

		activity.finish();
	}

}
