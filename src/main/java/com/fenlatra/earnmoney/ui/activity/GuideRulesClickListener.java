/*
 * Opens WebViewActivity on the rules page, passing the page address in WEBVIEW_URL and the title
 * string resource ID in TITLE_ID. No agreement check applies, so the rules can be read before
 * agreeing.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;
import com.fenlatra.em.R;

class GuideRulesClickListener implements View.OnClickListener {
	
	final GuideActivity activity;

	GuideRulesClickListener(GuideActivity activity) {
		this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		Intent actIntent = new Intent();
		actIntent.setClass(activity.getCurActivity(), WebViewActivity.class);
		actIntent.putExtra("WEBVIEW_URL", "http://203.0.113.8/rules.html");
		actIntent.putExtra("TITLE_ID", R.string.user_rules_string);
		activity.startActivity(actIntent);
	}

}
