/*
 * Opens a banner in the in-app web view, passing the banner item's hint as the page URL and its
 * subtitle as the page title.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fenlatra.em.ui.data.CounterInfo;

class BannerWebClickListener implements View.OnClickListener {
	
	final MainActivity activity;

	private final CounterInfo bannerData;

	BannerWebClickListener(
			final MainActivity activity, final CounterInfo bannerData) {
		this.activity = activity;
		this.bannerData = bannerData;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// The target class is bound against the current activity, while the launch itself goes
		// through the activity held here.
		intent.setClass(MainActivity.getCurActivity(),
				WebViewActivity.class);
		intent.putExtra("WEBVIEW_URL", bannerData.getHint());
		intent.putExtra("TITLE", bannerData.getSubtitle());
		activity.startActivity(intent);
	}
}
