/*
 * Runs TabIndicator work on the handler's thread: message 0 slides the indicator from tab arg1 to
 * tab arg2, message 1 restores it to the selected tab.
 */
package com.fenlatra.em.ui.view;

import android.os.Handler;
import android.os.Message;

class IndicatorHandler extends Handler {

	final TabIndicator indicator;

	IndicatorHandler(TabIndicator indicator) {
		this.indicator = indicator;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Messages are dropped once the indicator has no context.
		if (indicator.context == null) {
			return;
		}
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			indicator.animateTo(msg.arg1,msg.arg2);
			break;
		case 1:
			indicator.restoreIndicator();
			break;
		}
	}
}
