/*
 * On click, plays the scale_to_small animation on the spinner view at a linear pace, and through
 * FadeOutAnimationListener hides the loading layout when the animation ends.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import com.fenlatra.em.R;

class FadeOutClickListener implements View.OnClickListener{
	final RegisterActivity activity;
	FadeOutClickListener(RegisterActivity activity)
	{
	 this.activity = activity;
	}
	@Override
	public void onClick(final View v) {
		final LinearInterpolator lir = new LinearInterpolator();
		final Animation alphaAnimation = AnimationUtils.loadAnimation(
				RegisterActivity.getContext(), R.anim.scale_to_small);
		alphaAnimation.setInterpolator(lir);
		// The listener is set before startAnimation so that its end callback is in place when the
		// animation runs.
		alphaAnimation.setAnimationListener(new FadeOutAnimationListener(this));
		activity.spinnerView.startAnimation(alphaAnimation);
	}

}
