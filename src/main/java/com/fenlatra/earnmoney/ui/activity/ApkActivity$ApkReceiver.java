package com.fenlatra.earnmoney.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenlatra.util.Logger;

public class ApkActivity$ApkReceiver extends BroadcastReceiver {
	
	final ApkActivity activity;
	
	public ApkActivity$ApkReceiver(ApkActivity activity) {	
		this.activity = activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Logger.info(ApkActivity.TAG, "ApkReceiver onReceive action:" + intent.getAction());
		if (null != intent) {
			String action = intent.getAction();
			if (null != action) {
				if (action.equals("ApkReceiver.APK_RECEIVER_ACTION_INSTALLED")) {
					int index = intent.getIntExtra("INDEX", -1);
					Logger.info(ApkActivity.TAG, "ApkReceiver onReceive APK_RECEIVER_ACTION_INSTALLED index:" + index);
					if (index >= 0) {
						activity.handler.sendMessage(activity.handler.obtainMessage(14, Integer.valueOf(index)));
					}
				} else if (action.equals("ApkReceiver.APK_RECEIVER_ACTION_COMMITSCORE")) {
					int index = intent.getIntExtra("INDEX", -1);
					int oprState = intent.getIntExtra("OPR_STATE", -1);
                    Logger.info(ApkActivity.TAG, "ApkReceiver onReceive APK_RECEIVER_ACTION_COMMITSCORE index:" + index + ", oprState = " + oprState);
					if (index >= 0 && oprState > 0) {
                        activity.handler.sendMessage(activity.handler.obtainMessage(15, index, oprState));
					}
				}
			}
		}
	}
}
