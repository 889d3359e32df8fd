/*
 * Opens the downloaded APK file from the host activity. It then marks the guide screen as
 * downloaded and swaps the progress bar for a button reading Install.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.app.Activity;
import android.view.View;

import java.io.File;

import com.fenlatra.util.FileUtil;

class InstallApkRunnable implements Runnable{
	final ApkDownloadCallback listener;
	private final Activity hostActivity;//界面对象
	private final File apkFile;
	
	InstallApkRunnable(ApkDownloadCallback li, Activity hostActivty, File tarFile){
		this.listener = li;
		this.hostActivity = hostActivty;
		this.apkFile = tarFile;
	}
	
	@Override
	public void run() {
		FileUtil.openFile(hostActivity, apkFile);
		// With downloaded true, ApkInstallClickListener skips its progress reset on the next
		// click.
		listener.activity.downloaded = true;
		listener.activity.downloadButton.setVisibility(View.VISIBLE);
		listener.activity.downloadButton.setText("安装");
		listener.activity.progressLayout.setVisibility(View.GONE);
	}
}
