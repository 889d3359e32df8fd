/*
 * Receives the custom share image for a WeChat webpage share and then sends the share. The library
 * writes the download to the cache file; on success the file is decoded and passed, with the
 * stored share fields, to WXShareManager.sendWebpage. A failed download, or a file that does not
 * decode, falls back to the icon bitmap given at construction, and reports failure (1) through
 * ShareHelper if that bitmap is null.
 */
package com.fenlatra.em.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.loopj.android.http.FileAsyncHttpResponseHandler;

import java.io.File;

import org.apache.http.Header;

class WXShareImageHandler extends FileAsyncHttpResponseHandler {
	final WXShareManager owner;
	private final int shareType;
	private final String title;
	private final String description;
	private final String webpageUrl;
	/**
	 * Holds the emFlag that shareWebpage passes in; it is handed on unchanged as sendWebpage's
	 * emFlag argument.
	 */
	private final int sceneType;
	private final Bitmap fallbackBitmap;
    
    WXShareImageHandler(WXShareManager owner, File file, Bitmap fallbackBitmap, int shareType, String title, String desc, String webpageUrl, int sceneType){
        super(file);
        this.owner = owner;
        this.fallbackBitmap = fallbackBitmap;
        this.shareType = shareType;
        this.title = title;
        this.description = desc;
        this.webpageUrl = webpageUrl;
        this.sceneType = sceneType;
    }
         
    @Override 
    public void onProgress(long bytesWritten, long totalSize) {
        	Log.i("downloadImage", "sendProgressMessage"); 
    }
            
    @Override 
    public void onSuccess(int statusCode, Header[] headers, File file) {
        	Log.i("downloadImage", "onSuccess"); 
        	// The downloaded file replaces the icon thumb. When it decodes, the fallback bitmap is
        	// not sent or recycled here.
        	Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
        	if(bmp == null) {
        		onFailure(statusCode, headers, null, file);
        		return;
        	}
        	owner.sendWebpage(shareType, title, description, webpageUrl, sceneType, bmp); 
    }
            
    @Override 
    public void onFailure(int statusCode, Header[] headers,
            Throwable throwable, File file) {
        	Log.i("downloadImage", "onFailure");
        	// sendWebpage recycles the bitmap it is given on every path, so fallbackBitmap is
        	// unusable after one send.
        	if(fallbackBitmap == null) {
        		ShareHelper.getInstance().notifyResult(1);
        	} else {
        		owner.sendWebpage(shareType, title, description, webpageUrl, sceneType, fallbackBitmap);
        	}
    }
}
