// Stand-in for the Sina Weibo SDK's share entry: with no user in the Weibo app to send them, shares
// are cancelled; only a test that sets userDone sees them succeed.
package com.sina.weibo.sdk.api.share;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class WeiboShareSDK {
	/**
	 * Set only by a test: the user signs in (SsoHandler) and sends each share. Unset, both are
	 * cancelled.
	 */
	public static boolean userDone;

	public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
		return new ShareApi(context);
	}

	static class ShareApi implements IWeiboShareAPI {
		private final Context context;

		ShareApi(Context context) {
			this.context = context;
		}

		@Override
		public boolean registerApp() {
			return true;
		}

		@Override
		public boolean isWeiboAppInstalled() {
			return true;
		}

		@Override
		public boolean isWeiboAppSupportAPI() {
			return true;
		}

		/** A level that takes multi-part messages. */
		@Override
		public int getWeiboAppSupportAPI() {
			return 10351;
		}

		@Override
		public boolean checkEnvironment(boolean showDownloadDialog) {
			return true;
		}

		/**
		 * Answers on the main thread to the context that made the API, when it handles responses,
		 * as the Weibo app does when it returns to it: 0 (ok) when the user sent it, else 1
		 * (cancelled).
		 */
		@Override
		public boolean sendRequest(BaseRequest request) {
			if (context instanceof IWeiboHandler.Response) {
				final IWeiboHandler.Response handler = (IWeiboHandler.Response) context;
				final BaseResponse response = new BaseResponse();
				response.errCode = userDone ? 0 : 1;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						handler.onResponse(response);
					}
				});
			}
			return true;
		}

		/** Responses are delivered by sendRequest, so an intent never carries one. */
		@Override
		public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
			return false;
		}
	}
}
