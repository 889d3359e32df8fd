/*
 * Receives ShareHelper's share result and, on success, marks the share as done. It then commits
 * the share with the type code CommitShareCallback uses for its stats label.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.em.share.ShareHelper;
import com.fenlatra.em.share.ShareListener;

class ShareSdkResultListener implements ShareListener {
	final ShareSdkClickListener clickListener;

	ShareSdkResultListener(ShareSdkClickListener listener){
		this.clickListener = listener;
	}

	@Override
	public void onShareResult(String shareType, int errorCode) {
		// A non-zero errorCode is ignored, so nothing is committed.
		if (0 == errorCode) {
			// Set for any successful share, even a type that matches none of the branches below.
			ApolloActivity.setShareDone(true);
			if (ShareHelper.qqType.equals(shareType)) {
				clickListener.activity.requestCommitShare(5);
			} else if (ShareHelper.qzoneType.equals(shareType)) {
				clickListener.activity.requestCommitShare(1);
			} else if (ShareHelper.weiboType.equals(shareType)) {
				clickListener.activity.requestCommitShare(3);
			} else if (ShareHelper.wxType.equals(shareType)) {
				clickListener.activity.requestCommitShare(6);
			} else if (ShareHelper.wxCircleType.equals(shareType)) {
				clickListener.activity.requestCommitShare(2);
			} else if (ShareHelper.sinaWeiboType.equals(shareType)) {
				clickListener.activity.requestCommitShare(4);
			}
		}
	}
}
