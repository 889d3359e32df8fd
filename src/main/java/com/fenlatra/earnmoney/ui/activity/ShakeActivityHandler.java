package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.fenlatra.em.R;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.ToastUtil;

import java.util.Random;

/**
 * Handles the end of a shake without a prize (what = 1) and the
 * repeating timed task of the shake screen (what = 2).
 */
class ShakeActivityHandler extends Handler {
	/**
	 * The variable to hold activity reference
	 */
	final ShakeActivity activity;
	
	/**
	 * Sole constructor
	 * @param activity The Activity that using the handler
	 */
	ShakeActivityHandler(ShakeActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		int interval = 0;
		super.handleMessage(msg);
		switch(msg.what){
			case 1:{
				BaseActivity.dismissSelfDialog();
				ToastUtil.showToast(ShakeActivity.getCurActivity(), R.string.tip_failed_shake);
				activity.isShaking = false;
				activity.shakeDetector.setEnabled(true);
			}break;
			case 2:{
				// Once the activity is finishing, the task is not rescheduled, which ends the
				// repeating chain.
				if (activity.isFinishing()) {
					break;
				}
				if(BaseActivity.getControlData().isTimedTaskEnabled() && BaseActivity.getControlData().getTimedTaskInterval() > 0){
					interval = BaseActivity.getControlData().getTimedTaskInterval();
				}
				// The interval stays 0 when the timed task is disabled or not positive. That stops
				// the chain and keeps nextInt from getting 0.
				if (interval > 0) {
					ActivityUtil.runTimedTask(activity);
					// The delay is random plus interval seconds. For interval 30, random is
					// 10..39, so the next run comes 40..69 s later.
					int random = new Random().nextInt(interval) + 10;
					// Dropping any queued message first keeps only one timed task pending.
					activity.handler.removeMessages(2);
					activity.handler.sendMessageDelayed(activity.handler.obtainMessage(2), (random + interval) * 1000);
				}
			}break;
		}
	}
}
