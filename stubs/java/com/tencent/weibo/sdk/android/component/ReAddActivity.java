// Stand-in for the Tencent Weibo SDK's post page: shows nothing and returns 0 (cancelled) at once,
// as no user is there to post; only a test that sets Authorize.userDone gets 2 (posted).
package com.tencent.weibo.sdk.android.component;

import android.app.Activity;
import android.os.Bundle;

public class ReAddActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(Authorize.userDone ? 2 : 0);
		finish();
	}
}
