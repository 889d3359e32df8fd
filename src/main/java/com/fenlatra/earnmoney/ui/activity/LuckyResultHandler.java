/*
 * Waits for two arrivals of message 100: the first only sets finished, and the second calls
 * showResult with the current spin state and items. When both the delayed start message and the
 * result reply go through this handler, the result appears only after both have arrived.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.fenlatra.util.Logger;

class LuckyResultHandler extends Handler{
    final LuckyActivity activity;

    LuckyResultHandler(LuckyActivity handler){
        activity = handler;
    }
    
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {
		case 100:
			Logger.info(LuckyActivity.TAG, "mLuckyHandler mIsOK = " + activity.finished);
			if (activity.finished) {
				activity.showResult(activity.spun, activity.spinCount, activity.items);
			} else {
				activity.finished = true;
			}
			break;
		default:
			break;
		}
	}
	
}
