// Stand-in for the Tencent Weibo SDK's web sign-in page: shows nothing and returns 1 (cancelled) at
// once, as no user is there to sign in; only a test that sets userDone gets a new token and 0 (ok).
package com.tencent.weibo.sdk.android.component;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.weibo.sdk.android.a.b.j;

import java.util.UUID;

public class Authorize extends Activity {
	/**
	 * Set only by a test: the user signs in (here and in sso.a_2) and posts (ReAddActivity). Unset,
	 * each is cancelled.
	 */
	public static boolean userDone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (userDone) {
			j.a(this, "ACCESS_TOKEN", UUID.randomUUID().toString());
			setResult(0);
		} else {
			setResult(1);
		}
		finish();
	}
}
