/*
 * Starts the download and open step through downloadApkAndOpen on every click, with the same
 * arguments in both branches. When apkReady is false, it first switches the layout into progress
 * mode.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import com.fenlatra.em.R;

class GuominGuideClickListener implements View.OnClickListener {
	
	final GuominGuideActivity activity;

	GuominGuideClickListener(GuominGuideActivity activity) {
		this.activity = activity;
    }
	
	@Override
	public void onClick(View v) {
		if (!activity.apkReady) {
			activity.actionButton.setVisibility(View.GONE);
			activity.progressLayout.setVisibility(View.VISIBLE);
			activity.progressLayout.setBackgroundResource(R.drawable.bg_progress_100);
			activity.progressText.setText("");
			activity.sizeText.setText("");
			
			// sizeText is the fill bar that GuominGuideHandler widens as progress arrives, so it
			// starts at width 0.
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)(activity.sizeText.getLayoutParams());
			layoutParams.width = 0;
			activity.sizeText.setLayoutParams(layoutParams);
			activity.downloadApkAndOpen(activity.getCurActivity(), activity.downloadUrl, activity.apkMd5, activity.apkSize);
		} else {
			activity.downloadApkAndOpen(activity.getCurActivity(), activity.downloadUrl, activity.apkMd5, activity.apkSize);
		}
	}
	
}
