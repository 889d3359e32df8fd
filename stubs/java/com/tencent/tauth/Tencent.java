// Stand-in for the Tencent (QQ) open SDK's entry: with no user in QQ to confirm them, sign-in,
// QZone shares and posts are cancelled; only a test that sets userDone sees them succeed.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
	/** Set only by a test: the user goes through with each QQ step. Unset, each step is cancelled. */
	public static boolean userDone;
	/** The last post (b) the user went through with, as QZone shows it. */
	public static Bundle posted;

	private Tencent() {
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent();
	}

	/** Shares to QZone. */
	public void a(Activity activity, Bundle params, IUiListener listener) {
		answer(listener);
	}

	/** The session is valid only when the user has signed in. */
	public boolean c() {
		return userDone;
	}

	/** Signs in to QQ. */
	public void login(Activity activity, String scope, IUiListener listener) {
		answer(listener);
	}

	/** Posts with the signed-in session. */
	public void b(Activity activity, Bundle params, IUiListener listener) {
		if (userDone) {
			posted = params;
		}
		answer(listener);
	}

	/**
	 * Answers on the main thread, as QQ does when it returns to the app: { "ret": 0 } when the user
	 * went through with it (userDone), else cancelled.
	 */
	public static void answer(final IUiListener listener) {
		if (listener == null) {
			return;
		}
		final boolean done = userDone;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (!done) {
					listener.onCancel();
					return;
				}
				JSONObject response = new JSONObject();
				try {
					response.put("ret", 0);
				} catch (JSONException e) {
					// "ret" is a valid key and 0 a valid value
				}
				listener.onComplete(response);
			}
		});
	}
}
