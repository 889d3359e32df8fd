/*
 * Implements the b_2 callback for TxWeiboActivity, and each of its four methods calls a_2.a with
 * the activity. a() and b() then open the Authorize activity with authRequestCode, so the result
 * returns through TxWeiboActivity's onActivityResult. a(int, String) reports failure (1) through
 * ShareHelper. a(String, c) stores the token fields and starts the share activity.
 */
package com.fenlatra.em.share;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.tencent.weibo.sdk.android.a.b.j;
import com.tencent.weibo.sdk.android.component.Authorize;
import com.tencent.weibo.sdk.android.component.sso.b_2;
import com.tencent.weibo.sdk.android.component.sso.c;

class TxAuthListener implements b_2 {

	final TxWeiboActivity activity;
	private final Context context;
	
	TxAuthListener(TxWeiboActivity activity, Context context){
		this.activity = activity;
		this.context = context;
	}
	
	@Override
	public void a() {
		com.tencent.weibo.sdk.android.component.sso.a_2.a(activity);
		Intent intent=new Intent(activity, Authorize.class);
	    activity.startActivityForResult(intent, activity.authRequestCode);
	}

	@Override
	public void a(int code, String message) {
		com.tencent.weibo.sdk.android.component.sso.a_2.a(activity);
		// No activity is started or finished here; the listener hears failure and TxWeiboActivity
		// stays open.
		ShareHelper.getInstance().notifyResult(1);
	}

	@Override
	public void a(String name, c token) {
   	    Toast.makeText(activity, "passed", 1000).show(); 
		// Hands the fields of token to j.a under fixed keys. REFRESH_TOKEN is set empty, CLIENT_ID
		// comes from the APP_KEY property, and AUTHORIZETIME is in seconds, so 1234567 ms gives
		// "1234".
		j.a(context, "ACCESS_TOKEN", token.a);
		j.a(context, "EXPIRES_IN", String.valueOf(token.b));
		j.a(context, "OPEN_ID", token.d);
		j.a(context, "REFRESH_TOKEN", "");
		j.a(context, "CLIENT_ID", j.a().getProperty("APP_KEY"));
		j.a(context, "AUTHORIZETIME", String.valueOf(System.currentTimeMillis()/1000l));	
   	    com.tencent.weibo.sdk.android.component.sso.a_2.a(activity);
   	    activity.startShareActivity();
	}

	@Override
	public void b() {
		com.tencent.weibo.sdk.android.component.sso.a_2.a(activity);
		Intent intent=new Intent(activity, Authorize.class);
	    activity.startActivityForResult(intent, activity.authRequestCode);
	}

}
