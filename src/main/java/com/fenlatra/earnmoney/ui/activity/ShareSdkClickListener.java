/*
 * Builds the share payload from the app name, an icon URL, the share text and the share link. It
 * starts a share through ShareHelper, with a new ShareSdkResultListener attached for each click.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import org.json.JSONObject;

import com.fenlatra.em.R;
import com.fenlatra.em.share.ShareHelper;

class ShareSdkClickListener implements View.OnClickListener {
	final ShareActivity activity;
	
	ShareSdkClickListener(ShareActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ShareSdkResultListener resultListener = new ShareSdkResultListener(this);
		JSONObject json = new JSONObject();
		// A failed put is only printed, and share() still runs with whatever keys were added.
		try {
			json.put(ShareHelper.emFlagKey, 1);
			json.put(ShareHelper.shareTitleKey, activity.getString(R.string.app_viewname));
			json.put(ShareHelper.shareAppNameKey, activity.getString(R.string.app_viewname));
			json.put(ShareHelper.imageUrlKey, "http://203.0.113.10/shareSdk/share_icon.png");
			json.put(ShareHelper.contentKey, activity.shareText);
			json.put(ShareHelper.targetUrlKey, activity.shareLink);
		} catch (Exception e) {
			e.printStackTrace();
		}
		ShareHelper.share(activity, json, resultListener);
	}
}
