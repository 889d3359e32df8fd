/*
 * Listens for WebView downloads and only logs the request's URL, user agent, content disposition,
 * MIME type and content length. It starts no download itself.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.webkit.DownloadListener;

import com.fenlatra.util.Logger;

class WebDownloadListener implements DownloadListener 
{
	final WebViewActivity activity;
	
	WebDownloadListener(final WebViewActivity act) {
		this.activity = act;
	}
	
	/**
	 * url 下载链接地址，
	 * userAgent浏览器的原始userAgent,
	 * contentDisposition 内容描述,
	 * mimetype 文件类型,
	 * contentLength 文件长度
	 */
	@Override
	public void onDownloadStart(String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength) {

		Logger.info(WebViewActivity.TAG, "DownloadListener onDownloadStart" 
				+ " url = " + url
				+ ", userAgent = " + userAgent
				+ ", contentDisposition = " + contentDisposition
				+ ", mimetype = " + mimetype
				+ ", contentLength = " + contentLength);
	}
}
