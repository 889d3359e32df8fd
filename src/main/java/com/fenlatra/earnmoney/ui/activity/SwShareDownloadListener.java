/*
 * Receives download requests from the web view and only logs their url, user agent, content
 * disposition, MIME type and length. Nothing is downloaded or opened, so a download link in the
 * page has no visible effect.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.webkit.DownloadListener;

import com.fenlatra.util.Logger;

/**
 * 网页下载监听，仅记录日志
 */
class SwShareDownloadListener implements DownloadListener {
	SwShareWebViewActivity shareWebViewActivity;
	SwShareDownloadListener(SwShareWebViewActivity activity){
		shareWebViewActivity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength) {
		Logger.info(SwShareWebViewActivity.LOG_TAG, "DownloadListener onDownloadStart url = " + url 
				+ ", userAgent = " + userAgent + ", contentDisposition = " + contentDisposition 
				+ ", mimetype = " + mimetype + ", contentLength = " + contentLength);
	
	}
	
}
