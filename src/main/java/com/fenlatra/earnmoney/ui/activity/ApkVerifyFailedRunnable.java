/*
 * Restores the download button after a failed file check: it hides the progress bar and re-enables
 * the button with text asking the user to click and download again.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class ApkVerifyFailedRunnable implements Runnable{
	final ApkDownloadCallback listener;
	
	ApkVerifyFailedRunnable(ApkDownloadCallback li){
		this.listener = li;
	}
	@Override
	public void run() {
		listener.activity.progressLayout.setVisibility(View.GONE);
		listener.activity.downloadButton.setVisibility(View.VISIBLE);
		listener.activity.downloadButton.setEnabled(true);
		listener.activity.downloadButton.setText("文件校验失败 ，请点击重新下载！");
	}
}
