// Stand-in for the Tencent Weibo SDK's sign-in token: a access token, b lifetime in seconds, d open id.
package com.tencent.weibo.sdk.android.component.sso;

public class c {
	public String a;
	public long b;
	public String d;
}
