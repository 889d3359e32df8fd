package com.fenlatra.earnmoney.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/**
 * Opens WeChat once the guide has copied the account ID and shown its hint.
 */
class GuideHandler extends Handler {
	final Activity activity;

	GuideHandler(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
		if (intent != null) {
			activity.startActivity(intent);
		}
	}
}
