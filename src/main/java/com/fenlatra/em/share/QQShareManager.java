package com.fenlatra.em.share;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.connect.b.r;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

/**
 * Shares to QQ and QZone through the Tencent SDK. init must run first, since every share needs
 * activity and qqApi.
 */
public class QQShareManager {
	private static QQShareManager instance = null;
	private r qqApi;
	Tencent tencent;
	private com.tencent.connect.c.a_2 qqShare = null;
	private com.tencent.b.a_2 qzoneShare = null;
	private int commentFlag = 0;
	Activity activity;
	private String extraText = null;

	public static QQShareManager getInstance() {
		if (instance == null)
			instance = new QQShareManager();
		return instance;
	}

	/**
	 * Each share starts its own thread, and results come back through QQShareListener.
	 */
	private void shareToQQAsync(Bundle params) {
		new Thread(new QQShareTask(this, params))
				.start();
	}

	private void shareToQZoneAsync(Bundle params) {
		new Thread(new QQShareRunnable(this, params)).start();
	}

	public void init(Activity activity) {
		this.activity = activity;
		this.tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity);
		this.qqApi = r.a("YOUR_QQ_APP_ID", activity);
		this.qqShare = new com.tencent.connect.c.a_2(
				activity, this.qqApi.a());
		this.qzoneShare = new com.tencent.b.a_2(activity,
				this.qqApi.a());
	}

	/**
	 * This goes to QZone, not QQ. The image still comes from ShareHelper.imageUrl.
	 */
	public void shareLink(String title, String summary, String url) {
		Bundle params = new Bundle();
		params.putInt("req_type", 1);
		params.putString("title", title);
		params.putString("summary", summary);
		params.putString("targetUrl", url);
		ArrayList<String> imgList = new ArrayList();
		imgList.add(ShareHelper.imageUrl);
		// QZone takes image URLs as a list, while QQ takes a single string.
		params.putStringArrayList("imageUrl", imgList);

		shareToQZoneAsync(params);
	}

	public void shareToQQ() {

		Bundle params = new Bundle();
		params.putString("title", ShareHelper.shareTitle);
		params.putString("targetUrl", ShareHelper.targetUrl);
		params.putString("summary", ShareHelper.content);
		params.putString("imageUrl", ShareHelper.imageUrl);
		params.putString("appName", ShareHelper.appName);
		params.putInt("req_type", 1);
		// commentFlag is never changed in this class, so it stays 0.
		params.putInt("cflag", this.commentFlag);
		shareToQQAsync(params);
	}

	public void shareToQZone() {
		Bundle params = new Bundle();
		params.putInt("req_type", 1);
		params.putString("title", ShareHelper.shareTitle);
		params.putString("summary", ShareHelper.content);
		params.putString("targetUrl", ShareHelper.targetUrl);
		ArrayList<String> imgList = new ArrayList();
		imgList.add(ShareHelper.imageUrl);
		params.putStringArrayList("imageUrl", imgList);
		shareToQZoneAsync(params);
	}

	/**
	 * Rebuilt on demand when null, which still needs init to have set activity and qqApi.
	 */
	public com.tencent.connect.c.a_2 getQQShare()
	{
		if (this.qqShare == null) {
			this.qqShare = new com.tencent.connect.c.a_2(
					this.activity, this.qqApi.a());
		}
		return this.qqShare;
	}
}
