// Stand-in for the Sina Weibo SDK's sign-in: grants a fresh token without opening the Weibo app.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

import java.util.UUID;

public class SsoHandler {
	private static final long EXPIRES_IN_SECONDS = 24 * 3600;

	public SsoHandler(Activity activity, WeiboAuth auth) {
	}

	/** Completes on the main thread with a bundle holding access_token, expires_in and uid. */
	public void authorize(final WeiboAuthListener listener) {
		final Bundle values = new Bundle();
		values.putString("access_token", UUID.randomUUID().toString());
		values.putString("expires_in", String.valueOf(EXPIRES_IN_SECONDS));
		values.putString("uid", String.valueOf(Math.abs(UUID.randomUUID().getLeastSignificantBits())));
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onComplete(values);
			}
		});
	}

	/** No sign-in screen was opened, so there is no result to take. */
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
	}
}
