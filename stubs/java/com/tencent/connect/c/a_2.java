// Stand-in for the Tencent (QQ) open SDK's QQ share: every share succeeds without opening QQ.
package com.tencent.connect.c;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.b.QQToken;
import com.tencent.tauth.IUiListener;

import org.json.JSONException;
import org.json.JSONObject;

public class a_2 {
	public a_2(Context context, QQToken token) {
	}

	/** Shares to QQ; answers { "ret": 0 } on the main thread, as QQ does when it returns. */
	public void b(Activity activity, Bundle params, final IUiListener listener) {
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
