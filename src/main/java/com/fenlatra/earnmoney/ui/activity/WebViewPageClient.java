/*
 * Logs page lifecycle events for the activity's WebView, and each override runs the base
 * implementation first. Finishing a page also hides the title bar's loading indicator. Page
 * starts, resource loads and errors are only logged.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenlatra.util.Logger;

class WebViewPageClient extends WebViewClient {

	final WebViewActivity activity;
	
	WebViewPageClient(final WebViewActivity act) {
		super();
		this.activity = act;
	}

	@Override
	public void onLoadResource(WebView view, String url) {
		super.onLoadResource(view, url);

		Logger.info(WebViewActivity.TAG, "onLoadResource url = " + url);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);

		Logger.info(WebViewActivity.TAG, "onPageFinished url = " + url);
		activity.titleView.hideLoading();
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);

		Logger.info(WebViewActivity.TAG, "onPageStarted url = " + url);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);

		Logger.info(WebViewActivity.TAG, "onReceivedError url = " + failingUrl + ", errorCode = " + errorCode + ", description = "
				+ description);
	}
}
