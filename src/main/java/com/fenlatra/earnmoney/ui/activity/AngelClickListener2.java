package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.angel.AngelView;

/**
 * 规则按钮
 * 
 */
class AngelClickListener2 implements View.OnClickListener {
	AngelActivity angelActivity;
	AngelClickListener2(AngelActivity activity){
		angelActivity = activity;
	}
	@Override
	public void onClick(View v) {
		
		// In STATE_NORMAL flight is paused and the start button re-enabled before the rules are shown.
		if (AngelView.STATE_NORMAL == angelActivity.angelView.getState()) {
			angelActivity.pauseFlying();
			angelActivity.startButton.setBackgroundResource(R.drawable.angel_start_selector);
			angelActivity.startButton.setEnabled(true);
		}
		angelActivity.showRules();
	}

}
