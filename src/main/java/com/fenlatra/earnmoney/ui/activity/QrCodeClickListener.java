/*
 * Opens QRCodeActivity on click, using the current activity as the launching context.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

class QrCodeClickListener implements View.OnClickListener {
	final ShareActivity activity;
	
	QrCodeClickListener(ShareActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(ShareActivity.getCurActivity(), QRCodeActivity.class);
		activity.startActivity(intent);
	}
}
