package com.fenlatra.em.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.weibo.sdk.android.component.ReAddActivity;

/**
 * Shares to Tencent Weibo through ReAddActivity, authorising first when no access token is stored.
 */
public class TxWeiboActivity extends Activity {
	private Context appContext = null;
	long appKey;
	String appKeySecret;
	private int shareRequestCode = 100;
	int authRequestCode = 101;

	private void authorize(long _appKey, String _appKeySecret) {
		Context context = getApplicationContext();
		com.tencent.weibo.sdk.android.component.sso.a_2.a(this, _appKey, _appKeySecret,
				new TxAuthListener(this, context));
		com.tencent.weibo.sdk.android.component.sso.a_2.a(this, "");
	}

	public void startShareActivity() {
		Intent it = new Intent(this, ReAddActivity.class);
		Bundle extras = new Bundle();
		extras.putString("content", new StringBuilder(String.valueOf(ShareHelper.content)).append(ShareHelper.targetUrl).toString());
		extras.putString("pic_url", ShareHelper.imageUrl);
		it.putExtras(extras);
		startActivityForResult(it, this.shareRequestCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// For the share screen, 2 means success, 1 error and 0 cancel, while RESULT_OK (-1) starts
		// authorisation. Every other share result finishes the activity.
		if (requestCode == this.shareRequestCode) {
			switch (resultCode) {
			case Activity.RESULT_OK:
				authorize(this.appKey, this.appKeySecret);
				return;
			case 2:
				ShareHelper.getInstance().notifyResult(0);
				break;
			case 1:
				ShareHelper.getInstance().notifyResult(1);
				break;
			case 0:
				ShareHelper.getInstance().notifyResult(2);
				break;
			}

			finish();
		}

		// After authorisation, 0 opens the share screen and 1 counts as cancelled. Other codes do
		// nothing.
		if (requestCode == this.authRequestCode)
			switch (resultCode) {
			case 0:
				startShareActivity();
				break;
			case 1:
				ShareHelper.getInstance().notifyResult(2);
				finish();
			}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.appContext = getApplicationContext();
		// APP_KEY must parse as a long, or Long.valueOf throws and creation fails.
		this.appKey = Long.valueOf(com.tencent.weibo.sdk.android.a.b.j.a().getProperty("APP_KEY")).longValue();
		this.appKeySecret = com.tencent.weibo.sdk.android.a.b.j.a().getProperty("APP_KEY_SEC");
		String token = com.tencent.weibo.sdk.android.a.b.j.a(getApplicationContext(), "ACCESS_TOKEN");

		// A null or empty token means authorisation comes first.
		if ((token == null) || ("".equals(token)))
			authorize(this.appKey, this.appKeySecret);
		else
			startShareActivity();
	}
}
