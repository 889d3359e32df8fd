// Stand-in for the Tencent (QQ) open SDK's per-app state that holds the app token.
package com.tencent.connect.b;

import android.content.Context;

public class r {
	private final QQToken token;

	private r(String appId) {
		this.token = new QQToken(appId);
	}

	public static r a(String appId, Context context) {
		return new r(appId);
	}

	public QQToken a() {
		return token;
	}
}
