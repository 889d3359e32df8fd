// Stand-in for the Sina Weibo SDK's share entry: every share succeeds without opening the Weibo app.
package com.sina.weibo.sdk.api.share;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class WeiboShareSDK {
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
		 * Answers success on the main thread to the context that made the API, when it handles
		 * responses, as the Weibo app does when it returns to it.
		 */
		@Override
		public boolean sendRequest(BaseRequest request) {
			if (context instanceof IWeiboHandler.Response) {
				final IWeiboHandler.Response handler = (IWeiboHandler.Response) context;
				final BaseResponse response = new BaseResponse();
				response.errCode = 0;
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
