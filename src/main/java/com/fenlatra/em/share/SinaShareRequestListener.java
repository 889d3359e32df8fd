/*
 * Turns the Weibo post response into a ShareHelper result and closes SinaWeiboActivity on every
 * path. Only a non-empty body starting with a JSON created_at field counts as success (0); any
 * other body or an exception reports 1.
 */
package com.fenlatra.em.share;

import android.text.TextUtils;

import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

class SinaShareRequestListener implements RequestListener {

	final SinaWeiboActivity activity;
	
	SinaShareRequestListener(SinaWeiboActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onComplete(String response) {
        if (!TextUtils.isEmpty(response) && response.startsWith("{\"created_at\"")) {
            ShareHelper.getInstance().notifyResult(0);
            activity.finish();
        } else {
            ShareHelper.getInstance().notifyResult(1);
            activity.finish();
        }
	}

	@Override
	public void onWeiboException(WeiboException e) {
		ShareHelper.getInstance().notifyResult(1);
		activity.finish();
	}

}
