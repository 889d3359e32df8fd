/*
 * Handler bound to a WebViewActivity that overrides no message handling.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;

class WebViewHandler extends Handler {

	final WebViewActivity activity;
	
	WebViewHandler(final WebViewActivity act) {
		this.activity = act;
	}
}
