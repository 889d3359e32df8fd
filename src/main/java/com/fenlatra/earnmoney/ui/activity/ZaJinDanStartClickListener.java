/*
 * Handles the start click. It posts code 100 so the result query runs two seconds later, hides the
 * title text, disables the top icon, and plays the hint animation.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.View.OnClickListener;

import com.fenlatra.em.R;

class ZaJinDanStartClickListener implements OnClickListener {

	final ZaJinDanActivity activity;
	
	ZaJinDanStartClickListener(final ZaJinDanActivity act) {
		this.activity = act;
	}

	@Override
	public void onClick(final View v) {

		// 两秒后查询结果
		activity.handler.sendMessageDelayed(activity.handler.obtainMessage(100), 2000);
		
		activity.titleText.setVisibility(View.GONE);
		activity.topIcon.setEnabled(false);
		activity.hintIcon.setVisibility(View.VISIBLE);
		activity.hintIcon.setImageResource(R.drawable.bg_zjd_hint_anim);

		// The drawable just set is read back and started as a frame animation.
		final AnimationDrawable anim = (AnimationDrawable) activity.hintIcon.getDrawable();
		if (anim != null) {
			anim.start();
        }
	}
}
