/*
 * Holds a final reference to a WebViewActivity and nothing else.
 */
package com.fenlatra.earnmoney.ui.activity;

final class WebViewActivityRef {
	
	final WebViewActivity activity;
	
	WebViewActivityRef(final WebViewActivity act) {
		this.activity = act;
	}
}
