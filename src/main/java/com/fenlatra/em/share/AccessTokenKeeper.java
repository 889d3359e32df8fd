package com.fenlatra.em.share;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * Keeps the Sina Weibo access token in SharedPreferences, so a later share skips authorisation
 * while the saved token is still valid.
 */
class AccessTokenKeeper {
	private static final String PREFS_NAME = "sina_weibo_token";
	private static final String KEY_TOKEN = "access_token";
	private static final String KEY_UID = "uid";
	private static final String KEY_EXPIRES_TIME = "expires_time";

	static void save(Context context, Oauth2AccessToken token) {
		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
				.putString(KEY_TOKEN, token.getToken())
				.putString(KEY_UID, token.getUid())
				.putLong(KEY_EXPIRES_TIME, token.getExpiresTime())
				.commit();
	}

	/**
	 * Returns null when no token was saved. The expiry goes back as seconds from now, so the
	 * token read expires when the saved one does (to the second).
	 */
	static Oauth2AccessToken readAccessToken(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		if (!prefs.contains(KEY_TOKEN)) {
			return null;
		}
		Bundle values = new Bundle();
		values.putString("access_token", prefs.getString(KEY_TOKEN, ""));
		values.putString("uid", prefs.getString(KEY_UID, ""));
		long expiresIn = (prefs.getLong(KEY_EXPIRES_TIME, 0) - System.currentTimeMillis()) / 1000L;
		values.putString("expires_in", String.valueOf(expiresIn));
		return Oauth2AccessToken.parseAccessToken(values);
	}
}
