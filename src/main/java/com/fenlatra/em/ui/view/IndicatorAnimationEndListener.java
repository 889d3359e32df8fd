/*
 * Ends a TabIndicator slide started by animateTo: clears the animating flag and highlights only
 * the tab at the given index. If animateTo was called again mid-slide, targetIndex differs from
 * selectedIndex and a follow-up slide is queued.
 */
package com.fenlatra.em.ui.view;

import android.os.Message;
import android.view.animation.Animation;

class IndicatorAnimationEndListener implements Animation.AnimationListener {

	final TabIndicator indicator;
	private final int index;
	IndicatorAnimationEndListener(TabIndicator indicator, int index) {
		this.indicator=indicator;
		this.index=index;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {

		indicator.animating=false;
		indicator.resetTabColors();
		indicator.highlightTab(index, true);
		if(indicator.selectedIndex!=indicator.targetIndex){
			// The message's what stays 0, which IndicatorHandler routes to animateTo(arg1, arg2).
			Message msg=Message.obtain();
			msg.arg1=indicator.selectedIndex;
			msg.arg2=indicator.targetIndex;
			indicator.handler.sendMessage(msg);
		}
		
	}
	

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

}
