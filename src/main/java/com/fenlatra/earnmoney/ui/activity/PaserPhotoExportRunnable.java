/*
 * Compresses a bitmap to bytes with BitmapUtil and hands them back to the caller as the
 * UPLOAD_IMAGE extra of a RESULT_OK intent, then finishes PaserPhotoActivity.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.fenlatra.util.BitmapUtil;
import com.fenlatra.util.Logger;

class PaserPhotoExportRunnable implements Runnable {
	private final Bitmap bitmap;
	private final PaserPhotoActivity activity;

	PaserPhotoExportRunnable(PaserPhotoActivity paserPhotoActivity, Bitmap bitmap) {
		this.activity = paserPhotoActivity;
		this.bitmap = bitmap;
	}

	/**
	 * 压缩数据 返回 bytes
	 */
	@Override
	public void run() {
		byte[] result = BitmapUtil.compressBitmapToBytes(bitmap);
		Logger.info(PaserPhotoActivity.TAG, "WPI doGoBack  result = " + result);
		Intent resultIntent = new Intent();
		resultIntent.putExtra("UPLOAD_IMAGE", result);
		// setResult has to come before finish, or the caller would not receive the bytes.
		activity.setResult(Activity.RESULT_OK, resultIntent);
		activity.finish();
	}
}
