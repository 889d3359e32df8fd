/*
 * Handles the Sina Weibo authorisation result for SinaWeiboActivity. A parsed, session-valid token
 * is stored and starts the share. Cancel, an invalid token or an SDK exception toasts and finishes
 * the activity without calling ShareHelper.notifyResult, so the ShareListener hears nothing on
 * those paths.
 */
package com.fenlatra.em.share;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

import com.fenlatra.em.R;

class SinaAuthListener implements WeiboAuthListener {

	final SinaWeiboActivity activity;
	
	SinaAuthListener(SinaWeiboActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onCancel() {
        Toast.makeText(activity, R.string.share_cancel, Toast.LENGTH_SHORT).show();
        activity.finish();
	}

    @Override
    public void onComplete(Bundle values) {
    	// Only a parsed, session-valid token is saved through AccessTokenKeeper and starts the share.
    	activity.accessToken = Oauth2AccessToken.parseAccessToken(values);
        if (activity.accessToken != null && activity.accessToken.isSessionValid()) {
            AccessTokenKeeper.save(activity, activity.accessToken);
            activity.startShare();
        } else {
            // 从这里获取 Authorize Code
            String code = values.getString("code");
            String message = activity.getString(R.string.weibosdk_demo_toast_auth_failed);
            if (!TextUtils.isEmpty(code)) {
                message = message + "\nObtained the code: " + code;
            }
            // A null parse result and a token that is not session-valid both end here, with the
            // generic error toast.
            Toast.makeText(activity, R.string.share_err, Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
    
    @Override
    public void onWeiboException(WeiboException e) {
        Toast.makeText(activity, R.string.share_err, Toast.LENGTH_SHORT).show();
        activity.finish();
    }

}
