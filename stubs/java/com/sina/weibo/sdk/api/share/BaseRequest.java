// Stand-in for the Sina Weibo SDK's common type of share requests.
package com.sina.weibo.sdk.api.share;

public class BaseRequest {
	public String transaction;
}
