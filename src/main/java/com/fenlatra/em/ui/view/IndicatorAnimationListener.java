/*
 * Ends a TabIndicator slide started by restoreIndicator: clears the animating flag so new slides
 * can start, then recolors all tabs and highlights the selected one.
 */
package com.fenlatra.em.ui.view;

import android.view.animation.Animation;

class IndicatorAnimationListener implements Animation.AnimationListener {

	final TabIndicator indicator;
	IndicatorAnimationListener(TabIndicator indicator) {
		this.indicator=indicator;
	}
	@Override
	public void onAnimationEnd(Animation animation) {

		indicator.animating=false;
		indicator.resetTabColors();
		indicator.highlightTab(indicator.selectedIndex, true);
		
	}
	

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

}
