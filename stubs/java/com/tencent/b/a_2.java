// Stand-in for the Tencent (QQ) open SDK's QZone share object (made, never called).
package com.tencent.b;

import android.content.Context;

import com.tencent.connect.b.QQToken;

public class a_2 {
	public a_2(Context context, QQToken token) {
	}
}
