/*
 * Handles every message, whatever its what or arguments, by logging the thread and snapping the
 * HorizonScrollLayout to its nearest page.
 */
package com.fenlatra.em.ui.view;

import android.os.Handler;
import android.os.Message;

import com.fenlatra.util.Logger;

 class SnapHandler extends Handler {

	final HorizonScrollLayout scrollLayout;
	SnapHandler(HorizonScrollLayout scrollLayout) {
		this.scrollLayout=scrollLayout;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		Logger.info("HorizonScrollLayout", "mHandler snapToScreen in threadid = "
				+ Thread.currentThread().getId());
		
		scrollLayout.snapToNearestPage();
	}
}
