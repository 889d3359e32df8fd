// Stand-in for the Datouniao offer wall's settings: app id, secret, context, notifier and user id.
package com.datouniao.AdPublisher;

import android.content.Context;

public class c_2 {
	String appId;
	String appSecret;
	Context context;
	f notifier;
	String userId;

	public void a(String appId) {
		this.appId = appId;
	}

	public void b(String appSecret) {
		this.appSecret = appSecret;
	}

	public void a(Context context) {
		this.context = context;
	}

	public void a(f notifier) {
		this.notifier = notifier;
	}

	public void c(String userId) {
		this.userId = userId;
	}
}
