// Stand-in for the Tencent (QQ) open SDK's QQ share: cancelled, as no user is in QQ to send it,
// unless a test sets Tencent.userDone.
package com.tencent.connect.c;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.b.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class a_2 {
	public a_2(Context context, QQToken token) {
	}

	/** Shares to QQ; answers on the main thread as QQ does when it returns (Tencent.answer). */
	public void b(Activity activity, Bundle params, final IUiListener listener) {
		Tencent.answer(listener);
	}
}
