// Stand-in for the Sina Weibo SDK's sign-in: cancelled, as no user is in the Weibo app to sign in,
// unless a test sets WeiboShareSDK.userDone; then it grants a fresh token.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

import java.util.UUID;

public class SsoHandler {
	private static final long EXPIRES_IN_SECONDS = 24 * 3600;

	public SsoHandler(Activity activity, WeiboAuth auth) {
	}

	/**
	 * Answers on the main thread: cancelled, or when the user signed in, complete with a bundle
	 * holding access_token, expires_in and uid.
	 */
	public void authorize(final WeiboAuthListener listener) {
		final boolean done = WeiboShareSDK.userDone;
		final Bundle values = new Bundle();
		values.putString("access_token", UUID.randomUUID().toString());
		values.putString("expires_in", String.valueOf(EXPIRES_IN_SECONDS));
		values.putString("uid", String.valueOf(Math.abs(UUID.randomUUID().getLeastSignificantBits())));
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (done) {
					listener.onComplete(values);
				} else {
					listener.onCancel();
				}
			}
		});
	}

	/** No sign-in screen was opened, so there is no result to take. */
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
	}
}
