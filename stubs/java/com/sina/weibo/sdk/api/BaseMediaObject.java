// Stand-in for the Sina Weibo SDK's common type of shared objects (text, image, page, media).
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class BaseMediaObject {
	public String identify;
	public String title;
	public String description;
	public String actionUrl;
	public String defaultText;
	public Bitmap thumbImage;

	public void setThumbImage(Bitmap bitmap) {
		this.thumbImage = bitmap;
	}
}
