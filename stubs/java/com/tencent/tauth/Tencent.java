// Stand-in for the Tencent (QQ) open SDK's entry: QZone shares and posts succeed without opening QQ.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
	private Tencent() {
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent();
	}

	/** Shares to QZone. */
	public void a(Activity activity, Bundle params, IUiListener listener) {
		complete(listener);
	}

	/** The session counts as valid. */
	public boolean c() {
		return true;
	}

	/** Signs in to QQ: no user signs in here, so it answers cancelled. */
	public void login(Activity activity, String scope, final IUiListener listener) {
		if (listener == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onCancel();
			}
		});
	}

	/** Posts with the signed-in session. */
	public void b(Activity activity, Bundle params, IUiListener listener) {
		complete(listener);
	}

	/** Answers { "ret": 0 } on the main thread, as QQ does when it returns to the app. */
	static void complete(final IUiListener listener) {
		if (listener == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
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
