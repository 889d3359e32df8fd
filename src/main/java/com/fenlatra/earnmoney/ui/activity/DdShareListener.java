/*
 * Result callback that ShareClickListener2 passes to ShareHelper; onShareResult ignores both the
 * app name and the result code.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.em.share.ShareListener;

class DdShareListener implements ShareListener{
	final ShareClickListener2 owner;

	DdShareListener(ShareClickListener2 owner) {
		this.owner = owner;
	}

	@Override
	public void onShareResult(String appName, int result) {
	}
}
