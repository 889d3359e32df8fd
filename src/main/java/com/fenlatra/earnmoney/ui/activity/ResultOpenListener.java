package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;
import com.fenlatra.em.ui.view.MessageDialog2;

class ResultOpenListener implements View.OnClickListener{

	final ScanActivity activity;
	private final String url;
	private final MessageDialog2 dialog;
	ResultOpenListener(ScanActivity activity, String url, MessageDialog2 dialog)
	{
	 this.activity=activity;
	 this.url=url;
	 this.dialog=dialog;
	}
	@Override
	public void onClick(final View v) {
		// Opens the scanned address in the app's web page screen and leaves the scanner.
		dialog.dismiss();
		Intent intent = new Intent();
		intent.setClass(activity, WebViewActivity.class);
		intent.putExtra("WEBVIEW_URL", url);
		activity.startActivity(intent);
		activity.finish();
	}

}
