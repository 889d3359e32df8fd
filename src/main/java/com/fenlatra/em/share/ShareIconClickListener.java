package com.fenlatra.em.share;

import android.view.View;

import com.fenlatra.em.R;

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
		case R.id.share_tx_qq:
			v.setTag(ShareHelper.qqType);
			break;
		case R.id.share_tx_qzone:
			v.setTag(ShareHelper.qzoneType);
			break;
		case R.id.share_tx_weibo:
			v.setTag(ShareHelper.weiboType);
			break;
		case R.id.share_tx_wx:
			v.setTag(ShareHelper.wxType);
			break;
		case R.id.share_tx_wxquan:
			v.setTag(ShareHelper.wxCircleType);
			break;
		case R.id.share_sina_weibo:
			v.setTag(ShareHelper.sinaWeiboType);
		}

		// Skipped once release has cleared the listener.
		if (this.shareDialog.clickListener != null)
			this.shareDialog.clickListener.onClick(v);
	}
}
