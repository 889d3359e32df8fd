package com.fenlatra.em.share;

import android.view.View;

/**
 * The ids must match those bound in ShareDialog.show. An unknown id keeps the view's previous tag.
 */
class ShareIconClickListener implements View.OnClickListener {
	final ShareDialog shareDialog;

	ShareIconClickListener(ShareDialog shareDialog) {
		this.shareDialog = shareDialog;
	}

	@Override
	public void onClick(View v) {
		// tag the clicked icon with its share type before forwarding
		switch (v.getId()) {
		case 2131100238:
			v.setTag(ShareHelper.qqType);
			break;
		case 2131100242:
			v.setTag(ShareHelper.qzoneType);
			break;
		case 2131100239:
			v.setTag(ShareHelper.weiboType);
			break;
		case 2131100240:
			v.setTag(ShareHelper.wxType);
			break;
		case 2131100244:
			v.setTag(ShareHelper.wxCircleType);
			break;
		case 2131100243:
			v.setTag(ShareHelper.sinaWeiboType);
		}

		// Skipped once release has cleared the listener.
		if (this.shareDialog.clickListener != null)
			this.shareDialog.clickListener.onClick(v);
	}
}
