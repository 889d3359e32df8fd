// Stand-in for the Tencent Weibo SDK's sign-in listener (not the cipher class sso.a.b_2).
package com.tencent.weibo.sdk.android.component.sso;

public interface b_2 {
	/** Sign-in did not finish here (the app then opens the web sign-in page). */
	void a();

	/** Sign-in failed. */
	void a(int code, String message);

	/** Sign-in succeeded with the given token. */
	void a(String name, c token);

	/** No Weibo app to sign in with (the app then opens the web sign-in page). */
	void b();
}
