// Stand-in for the Sina Weibo SDK's access token: token, uid and expiry time.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;
import android.text.TextUtils;

public class Oauth2AccessToken {
	private String token = "";
	private String uid = "";
	/** Milliseconds since the epoch. */
	private long expiresTime;

	/** Reads access_token, uid and expires_in (seconds from now); null without a bundle. */
	public static Oauth2AccessToken parseAccessToken(Bundle values) {
		if (values == null) {
			return null;
		}
		Oauth2AccessToken accessToken = new Oauth2AccessToken();
		accessToken.token = values.getString("access_token", "");
		accessToken.uid = values.getString("uid", "");
		String expiresIn = values.getString("expires_in");
		if (!TextUtils.isEmpty(expiresIn)) {
			try {
				accessToken.expiresTime = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L;
			} catch (NumberFormatException e) {
				accessToken.expiresTime = 0;
			}
		}
		return accessToken;
	}

	public String getToken() {
		return token;
	}

	public String getUid() {
		return uid;
	}

	public long getExpiresTime() {
		return expiresTime;
	}

	public boolean isSessionValid() {
		return !TextUtils.isEmpty(token) && System.currentTimeMillis() < expiresTime;
	}
}
