// Stand-in for the Sina Weibo SDK's share-environment error.
package com.sina.weibo.sdk.exception;

public class WeiboShareException extends WeiboException {
	public WeiboShareException(String message) {
		super(message);
	}
}
