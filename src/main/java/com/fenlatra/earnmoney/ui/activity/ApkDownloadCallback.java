/*
 * Receives download events for an APK and forwards progress to the guide activity's handler as
 * message 100, with current and total sizes as arguments. When the failure callback reports status
 * 10, it checks the file's size and MD5 against the expected values. A match schedules
 * installation on the host's UI thread, while a mismatch deletes the file and schedules a
 * verify-failed runnable there.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.app.Activity;

import java.io.File;

import org.apache.http.HttpResponse;

import com.fenlatra.download.HttpRequest;
import com.fenlatra.download.HttpRequestListener;
import com.fenlatra.util.FileUtil;
import com.fenlatra.util.Logger;

class ApkDownloadCallback implements HttpRequestListener{
	final DdGuideActivity activity;
	private final String apkPath;//apk文件
	private final Activity hostActivity;//界面对象
	private final String apkMd5;//app的MD5值
	private final long apkSize; 
	
	ApkDownloadCallback(DdGuideActivity activty, long apkSize, String apkPath, String apkMd5, Activity hostActivty){
		this.activity = activty;
		this.apkSize = apkSize;
		this.apkPath = apkPath;
		this.apkMd5 = apkMd5;
		this.hostActivity = hostActivty;
	}
	
	@Override
	public void onProgress(long nowSize, long totalSize,
			HttpRequest httpRequest) {
		// The int casts truncate sizes above Integer.MAX_VALUE.
		activity.handler.sendMessage(activity.handler.obtainMessage(100, (int)nowSize, (int)totalSize));
		
	}

	@Override
	public void onFailure(int statusCode, HttpRequest httpRequest) {
		// Any other status code does nothing.
		if (10 == statusCode) { // 下载完成先校验文件
			// Shows full progress by sending the expected size as both current and total.
			activity.handler.sendMessage(activity.handler.obtainMessage(100, (int)apkSize, (int)apkSize));
			File file = new File(apkPath);
			long fileSuz = FileUtil.getFileSize(file);
			String fileMd5 = FileUtil.getFileMd5(apkPath);
			Logger.info(DdGuideActivity.TAG, "downloadApkAndOpen check size = " + fileSuz + ", fileMad5 = " + fileMd5);
			// Size and hash must both match.
			if (fileSuz == apkSize && fileMd5.equals(apkMd5)) {
				hostActivity.runOnUiThread(new InstallApkRunnable(this, hostActivity, file));
			}else {
				if (file.exists()) {
					file.delete();
				}
				hostActivity.runOnUiThread(new ApkVerifyFailedRunnable(this));
			}
		}
	}

	/**
	 * These callbacks are empty, so results arrive only through onProgress and onFailure.
	 */
	@Override
	public void onResponse(HttpResponse httpResponse,
			HttpRequest httpRequest) {
	}

	@Override
	public void onSuccess(String result, HttpRequest loader) {
	}

	@Override
	public void onError(int errorCode, String msg, HttpRequest httpRequest) {
	}

	@Override
	public void onFinish() {
	}
}
