// Stand-in for the Tencent Weibo SDK's post page: returns 2 (posted) at once, showing nothing.
package com.tencent.weibo.sdk.android.component;

import android.app.Activity;
import android.os.Bundle;

public class ReAddActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(2);
		finish();
	}
}
