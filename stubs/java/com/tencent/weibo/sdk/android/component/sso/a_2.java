// Stand-in for the Tencent Weibo SDK's sign-in: grants a fresh token without opening the Weibo app.
package com.tencent.weibo.sdk.android.component.sso;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class a_2 {
	private static final long EXPIRES_IN_SECONDS = 7 * 24 * 3600;
	private static b_2 listener;

	/** Sets up sign-in for the app and the listener that gets its outcome. */
	public static void a(Context context, long appKey, String appKeySecret, b_2 authListener) {
		listener = authListener;
	}

	/** Starts sign-in; the listener gets a new token on the main thread. */
	public static void a(Context context, String accountName) {
		final b_2 target = listener;
		if (target == null) {
			return;
		}
		final c token = new c();
		token.a = UUID.randomUUID().toString();
		token.b = EXPIRES_IN_SECONDS;
		token.d = UUID.randomUUID().toString().replace("-", "");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				target.a(token.d, token);
			}
		});
	}

	/** Ends sign-in and drops the listener. */
	public static void a(Context context) {
		listener = null;
	}
}
