// Stand-in for the Sina Weibo SDK's shared web page.
package com.sina.weibo.sdk.api;

public class WebpageObject extends BaseMediaObject {
}
