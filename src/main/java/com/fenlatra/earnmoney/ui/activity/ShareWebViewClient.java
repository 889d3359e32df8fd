/*
 * WebViewClient for SwShareWebViewActivity that logs each resource load, page start, page finish
 * and load error together with the URL. Only page finish changes the UI: it hides the title view's
 * loading indicator and enables the share button. No other callback here turns the share button
 * on.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenlatra.util.Logger;

class ShareWebViewClient extends WebViewClient {
	final SwShareWebViewActivity owner;

	ShareWebViewClient(SwShareWebViewActivity shareWebViewActivity) {
		owner = shareWebViewActivity;
	}

	@Override
	public void onLoadResource(WebView view, String url) {
		super.onLoadResource(view, url);
		Logger.info(SwShareWebViewActivity.LOG_TAG, "onLoadResource url = " + url);
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		Logger.info(SwShareWebViewActivity.LOG_TAG, "onPageFinished url = " + url);
		 owner.titleView.hideLoading();
		 owner.shareButton.setEnabled(true);
	}
	
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		Logger.info(SwShareWebViewActivity.LOG_TAG, "onPageStarted url = " + url);
	}
	
	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		// Errors are logged with their code and description only. The loading indicator and the
		// share button are left as they are.
		super.onReceivedError(view, errorCode, description, failingUrl);
		Logger.info(SwShareWebViewActivity.LOG_TAG, "onReceivedError url = " + failingUrl 
				+ ", errorCode = " + errorCode
				+ ", description = " + description);
	}
}
