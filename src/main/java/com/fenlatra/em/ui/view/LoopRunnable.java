/*
 * Drives one step of HorizonScrollLayout's auto loop: each run logs its thread and, while autoLoop
 * is on and no drag is in progress, sends empty message 0 to loopHandler.
 */
package com.fenlatra.em.ui.view;

import com.fenlatra.util.Logger;

class LoopRunnable implements Runnable {

	final HorizonScrollLayout scrollLayout;
	LoopRunnable(HorizonScrollLayout scrollLayout){
		this.scrollLayout=scrollLayout;
	}
	@Override
	public void run() {
		Logger.info("HorizonScrollLayout",
				"startLoopThread run showNewView in threadid = "
						+ Thread.currentThread().getId()
						+ ", mIsAutoCircle = " + this.scrollLayout.autoLoop);
		if (this.scrollLayout.autoLoop  && !this.scrollLayout.dragging) {
			Logger.info("HorizonScrollLayout",
					"startLoopThread return");
			this.scrollLayout.loopHandler.sendEmptyMessage(0);
		}

	}
}
