/*
 * On click, opens the web share page in WebViewActivity when a usable page URL is present.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fenlatra.util.Logger;

class ShareWebClickListener implements View.OnClickListener {
	final ShareActivity activity;
	
	ShareWebClickListener(ShareActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Logger.info(ShareActivity.TAG, "shareGen"+" onClick"+" mShareWebUrl = " + activity.shareTitle);
		// Also rejects the text "null", which a JSON null read with getString becomes.
		if(activity.shareTitle != null && (!"".equals(activity.shareTitle))	&& (!"null".equals(activity.shareTitle))) {
			Intent intent = new Intent();
			intent.setClass(ShareActivity.getCurActivity(), WebViewActivity.class);
			intent.putExtra("WEBVIEW_URL", activity.shareTitle);
			intent.putExtra("TITLE", activity.shareImageUrl);
			activity.startActivity(intent);
		}
	}
}
