/*
 * Starts an idle session on click, but only when none is running. It holds a wake lock, posts
 * timer message 1 one second later, sets the running flag, and switches the claim button to the
 * activity's other listener with a stop label.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class LeisureStartClickListener implements View.OnClickListener{
    final LeisureActivity activity;

    LeisureStartClickListener(LeisureActivity leisure){
        activity = leisure;
    }
    
	/**
	 * 开始挂机
	 */
	@Override
	public void onClick(View v) {
        if(!activity.running){
            activity.acquireWakeLock();
            activity.timerHandler.sendMessageDelayed(activity.timerHandler.obtainMessage(1), 1000L);
            activity.running = true;
            activity.claimButton.setOnClickListener(activity.otherListener);
            activity.claimButton.setText("停止挂机");
        }
	}
	
}
