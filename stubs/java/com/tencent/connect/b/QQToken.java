// Stand-in for the Tencent (QQ) open SDK's app token handed to the share classes.
package com.tencent.connect.b;

public class QQToken {
	final String appId;

	QQToken(String appId) {
		this.appId = appId;
	}
}
