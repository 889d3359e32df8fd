/*
 * Downloads a file to a fixed destination for callers that only need it cached.
 * FileAsyncHttpResponseHandler writes the response into the File given to the constructor, and the
 * overrides only log progress, success and failure.
 */
package com.fenlatra.em.share;

import android.util.Log;

import com.loopj.android.http.FileAsyncHttpResponseHandler;

import java.io.File;

import org.apache.http.Header;

class ImageDownloadHandler extends FileAsyncHttpResponseHandler {

	ImageDownloadHandler(File file){
		super(file);
	}
	
	@Override public void onProgress(long bytesWritten, long totalSize) {
    	Log.i("downloadImage", "sendProgressMessage");
    }
    
    @Override public void onSuccess(int statusCode, Header[] headers, File file) {
    	Log.i("downloadImage", "onSuccess");
    }
    
    @Override public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
    	Log.i("downloadImage", "onFailure");
    }
}
