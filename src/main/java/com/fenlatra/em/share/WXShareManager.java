/*
 * Builds and sends WeChat webpage shares. attachContext must run first (ShareHelper.attachActivity
 * does this) because it creates and registers the api and stores the context used to load icons.
 * shareWebpage picks an icon by emFlag and either hands it to WXShareImageHandler while the custom
 * image downloads, or sends straight away through sendWebpage. sendWebpage builds the message, a
 * 150x150 JPEG thumb and a time-stamped transaction, and picks the scene with getSceneFlag.
 */
package com.fenlatra.em.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import com.fenlatra.em.R;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.fenlatra.util.FileUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class WXShareManager {
	
	private static WXShareManager instance;
	private Context context;
	private IWXAPI api;
	
	public static WXShareManager getInstance(){
		if(instance == null) { instance = new WXShareManager(); }
		return instance;
	}
	
	/**
	 * Appends the current milliseconds to the type, e.g. "webpage" at 1234567 ms gives
	 * "webpage1234567"; a null type gives just the digits.
	 */
	private String buildTransaction(final String type) {
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}
	
	/**
	 * Compresses at JPEG quality 95; with needRecycle the bitmap is recycled after compression, so
	 * the caller must not touch it afterwards.
	 */
	public static byte[] bitmapToBytes(Bitmap bmp, boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.JPEG, 95, output);
		if (needRecycle) {
			bmp.recycle();
		}

		byte[] result = output.toByteArray();
		try {
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}
	
	private void initApi(Context context) {
		api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER", true);
		api.registerApp("WX_APP_ID_PLACEHOLDER");
	}
	
	// Timeline sharing is only used when the installed WeChat supports it
	private int getSceneFlag(int shareType) {
		// shareType 0 maps to WXSceneSession and any other value to WXSceneTimeline; below the
		// support threshold the flag stays 0 for every type.
		int wxSdkVersion = api.getWXAppSupportAPI();
		int flag = 0;
		if (wxSdkVersion >= 553779201) {
			switch (shareType) {
			case 0:
				flag = SendMessageToWX.Req.WXSceneSession;
				break;
			default:
				flag = SendMessageToWX.Req.WXSceneTimeline;
				break;
			}
		}
		
		return flag;
	}
	
	public void shareWebpage(int shareType, String title, String desc, String url, int emFlag) {
		// emFlag 2 selects ttdd_icon; 1 and every other value use icon.
		Bitmap thumb = null;
		if(1 == emFlag) {
			thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon);
		}else if(2 == emFlag){
			thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.ttdd_icon);
		} else {
			thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon);
		}
		
		// A non-empty image URL always goes through a fresh download here, so the send happens
		// later from the handler callback rather than in this call.
		if(ShareHelper.imageUrl != null && ShareHelper.imageUrl.length() > 0) {
			String fname = FileUtil.getCacheFileName(ShareHelper.imageUrl);
			FileAsyncHttpResponseHandler handler = new WXShareImageHandler(WXShareManager.this, new File(fname), thumb, shareType, title, desc, url, emFlag);
			ShareHelper.downloadImage(ShareHelper.imageUrl, handler);
		} else {
			if(thumb == null) {
				ShareHelper helper = ShareHelper.getInstance();
				helper.notifyResult(1);
			} else {
				sendWebpage(shareType, title, desc, url, emFlag, thumb);
			}
		}
	}
	
	public void sendWebpage(int shareType, String title, String desc, String url, int emFlag, Bitmap thumb) {
		WXWebpageObject webpage = new WXWebpageObject();
		// URLs shorter than 5 characters, including empty ones, fall back to
		// ShareHelper.targetUrl.
		if(url == null || url.length() < 5) {
			webpage.webpageUrl = ShareHelper.targetUrl;
		} else {
			webpage.webpageUrl = url;
		}
		WXMediaMessage msg = new WXMediaMessage(webpage);
		// For shareType 1 the description text becomes the title and no description is set; other
		// types carry both.
		if(1 == shareType) {
			msg.title = desc;
		} else {
			msg.title = title;
			msg.description = desc;
		}
		// The source is recycled once a distinct scaled copy exists; if createScaledBitmap returns
		// the same object, bitmapToBytes recycles it instead, so thumb is unusable after this
		// method either way.
		Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
		if (thumbBmp != thumb) {
			thumb.recycle();
		}
		msg.thumbData = bitmapToBytes(thumbBmp, true);
		
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("webpage");
		req.message = msg;
		req.scene = getSceneFlag(shareType);
		api.sendReq(req);
	}
	
	
	public void attachContext(Context context){
		this.context = context;
		initApi(context);
	}
}
