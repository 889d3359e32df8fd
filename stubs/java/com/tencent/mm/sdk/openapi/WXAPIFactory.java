// Stand-in for the WeChat SDK's API factory: requests are accepted without opening WeChat.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {
	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String appId) {
				return true;
			}

			/** A level that shares to the timeline too. */
			@Override
			public int getWXAppSupportAPI() {
				return 553779201;
			}

			/** WeChat sends no result back to this app, so accepting is all there is. */
			@Override
			public boolean sendReq(SendMessageToWX.Req req) {
				return true;
			}
		};
	}
}
