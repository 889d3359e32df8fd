// Stand-in for the WeChat SDK's API.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
	boolean registerApp(String appId);

	int getWXAppSupportAPI();

	boolean sendReq(SendMessageToWX.Req req);
}
