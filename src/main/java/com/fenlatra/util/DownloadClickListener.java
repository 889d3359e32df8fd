/*
 * Handles the download button of an optional update. It closes the prompt and starts a cancelable
 * download of the stored URL, checked against the stored MD5 and size. It then reports an
 * update-start stats event.
 */
package com.fenlatra.util;

import android.app.Activity;
import android.view.View;

import com.fenlatra.em.stat.StatsReporter;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;

class DownloadClickListener implements View.OnClickListener {
    private final String downloadUrl;
    private final Activity activity;
    private final String md5;
    private final long apkSize;

    DownloadClickListener(String downloadUrl, Activity activity, String md5, long apkSize) {
        this.downloadUrl = downloadUrl;
        this.activity = activity;
        this.md5 = md5;
        this.apkSize = apkSize;
    }

    @Override
    public void onClick(View view) {
        Logger.info(UpdateDialogManager.TAG, "showUpdateDialog downloadFileFromUrl url = " + this.downloadUrl);
        // The prompt is closed before downloadApkAndOpen so only the progress dialog stays up;
        // passing true lets that dialog be canceled.
        UpdateDialogManager.dismissUpdateDialog();
        UpdateDialogManager.downloadApkAndOpen(this.activity, this.downloadUrl, this.md5, this.apkSize, true);
        StatsReporter.reportKeyedEvent(BaseActivity.getContext(), StatsReporter.updateStartEvent, StatsReporter.updateEventLabel);
    }
}
