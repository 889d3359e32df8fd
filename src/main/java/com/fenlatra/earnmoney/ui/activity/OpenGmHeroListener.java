/*
 * Opens the hero list screen, GmHeroActivity, for the current game, passing the activity's gmId
 * and title as the GMID and TITLE extras.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

class OpenGmHeroListener implements View.OnClickListener {
	
	final GmWebViewActivity activity;

	OpenGmHeroListener(GmWebViewActivity activity) {
		this.activity = activity;
    }
	
	@Override
	public void onClick(View v){
		Intent gm2048Intent = new Intent();
		gm2048Intent.putExtra("GMID", activity.gmId);
		gm2048Intent.putExtra("TITLE", activity.title);
		gm2048Intent.setClass(activity.getCurActivity(), GmHeroActivity.class);
		activity.startActivity(gm2048Intent);
	}
	
}
