/*
 * Hides the register screen's loading layout once the animation it listens to ends; the start and
 * repeat callbacks do nothing.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import android.view.animation.Animation;

class FadeOutAnimationListener implements Animation.AnimationListener {
	final FadeOutClickListener owner;

	FadeOutAnimationListener(FadeOutClickListener owner) {
		this.owner=owner;
	}

	@Override
	public void onAnimationEnd(final Animation animation) {
		// It reaches the activity through the click listener that created it.
		owner.activity.loadingLayout.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(final Animation animation) {

	}

	@Override
	public void onAnimationStart(final Animation animation) {

	}
}
