// Stand-in for the Tencent Weibo SDK's web sign-in page: saves a new token and returns 0 (ok) at once, showing nothing.
package com.tencent.weibo.sdk.android.component;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.weibo.sdk.android.a.b.j;

import java.util.UUID;

public class Authorize extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		j.a(this, "ACCESS_TOKEN", UUID.randomUUID().toString());
		setResult(0);
		finish();
	}
}
