// Stand-in for the Tencent Weibo SDK's sign-in: finds no Weibo app to sign in with (the app then
// opens the web sign-in page), unless a test sets Authorize.userDone; then it grants a fresh token.
package com.tencent.weibo.sdk.android.component.sso;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.weibo.sdk.android.component.Authorize;

import java.util.UUID;

public class a_2 {
	private static final long EXPIRES_IN_SECONDS = 7 * 24 * 3600;
	private static b_2 listener;

	/** Sets up sign-in for the app and the listener that gets its outcome. */
	public static void a(Context context, long appKey, String appKeySecret, b_2 authListener) {
		listener = authListener;
	}

	/** Starts sign-in; on the main thread the listener gets a new token, or b() (no Weibo app). */
	public static void a(Context context, String accountName) {
		final b_2 target = listener;
		if (target == null) {
			return;
		}
		final boolean done = Authorize.userDone;
		final c token = new c();
		token.a = UUID.randomUUID().toString();
		token.b = EXPIRES_IN_SECONDS;
		token.d = UUID.randomUUID().toString().replace("-", "");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (done) {
					target.a(token.d, token);
				} else {
					target.b();
				}
			}
		});
	}

	/** Ends sign-in and drops the listener. */
	public static void a(Context context) {
		listener = null;
	}
}
