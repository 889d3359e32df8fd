/*
 * Shows the QR bitmap returned by a request in ivLevelIcon after closing the waiting dialog.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.fenlatra.common.net.ResponseCallback;

class ShareQrBitmapCallback extends ResponseCallback {
	final ShareActivity activity;
	
	ShareQrBitmapCallback(ShareActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResponse(Object result) {
		BaseActivity.dismissSelfDialog();
		// A null result leaves the icon's visibility and image unchanged. A non-null result must
		// be a Bitmap.
		if(result != null){
			activity.ivLevelIcon.setVisibility(View.VISIBLE);
			activity.ivLevelIcon.setImageBitmap((Bitmap)result);
		}
	}
}
