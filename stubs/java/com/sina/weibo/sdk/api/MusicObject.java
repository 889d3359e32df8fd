// Stand-in for the Sina Weibo SDK's shared music.
package com.sina.weibo.sdk.api;

public class MusicObject extends BaseMediaObject {
	public String dataUrl;
	public String dataHdUrl;
	public int duration;
}
