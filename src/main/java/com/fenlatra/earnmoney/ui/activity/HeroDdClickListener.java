/*
 * Starts HeroDdActivity on click, building the intent against DdGuideActivity.getCurActivity and
 * launching it through the held guide activity.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

class HeroDdClickListener implements View.OnClickListener{
	final DdGuideActivity activity;
	
	HeroDdClickListener(DdGuideActivity activty){
		this.activity = activty;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(DdGuideActivity.getCurActivity(), HeroDdActivity.class);
		activity.startActivity(intent);
	}
}
