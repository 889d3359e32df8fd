/*
 * Receives download callbacks for the update APK, created by
 * UpdateDialogManager.downloadApkAndOpen with the expected size, temp path and MD5. Progress goes
 * as message 100 to UpdateDialogManager.mHandler, which moves the progress dialog's bar. A failure
 * callback with status 10 is where the finished file gets checked. A size and MD5 match posts
 * InstallRunnable to the activity's UI thread and reports a stats event, while a mismatch deletes
 * the file and posts VerifyFailRunnable. The other callbacks do nothing.
 */
package com.fenlatra.util;

import android.app.Activity;

import com.fenlatra.download.HttpRequest;
import com.fenlatra.download.HttpRequestListener;
import com.fenlatra.em.stat.StatsReporter;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;

import java.io.File;
import java.util.HashMap;

import org.apache.http.HttpResponse;

class ApkDownloadCallback implements HttpRequestListener {
    private final long apkSize;
    private final String downloadUrlTmp;
    private final String md5;
    private final Activity activity;

    ApkDownloadCallback(long apkSize, String downloadUrlTmp, String md5, Activity activity) {
        this.apkSize = apkSize;
        this.downloadUrlTmp = downloadUrlTmp;
        this.md5 = md5;
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, HttpRequest httpRequest) {
        // Only status 10 leads to verification; any other failure code returns without touching
        // the file or the dialog.
        if (10 == statusCode) {
            // Full progress is reported before the check, e.g. apkSize 5000000 sends arg1 = arg2 =
            // 5000000, so the bar reads complete whatever the check decides.
            UpdateDialogManager.mHandler.sendMessage(UpdateDialogManager.mHandler.obtainMessage(100, (int)this.apkSize, (int)this.apkSize));
            File fileTmp = new File(this.downloadUrlTmp);
            long localTmpSize = FileUtil.getFileSize(fileTmp);
            String localTmpMd5 = FileUtil.getFileMd5(this.downloadUrlTmp);
            // Both the size and the MD5 must match; either mismatch falls to the delete branch.
            if (localTmpSize == this.apkSize && localTmpMd5.equals(this.md5)) {
                this.activity.runOnUiThread(new InstallRunnable(this, activity, fileTmp));
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("uid", String.valueOf(BaseActivity.getUserID()));
                map.put("oldVersion",
                        String.valueOf(DeviceInfo.getVersionCode(BaseActivity.getContext())));
                StatsReporter.reportEventWithParams(BaseActivity.getContext(),
                        StatsReporter.updateDoneEvent, StatsReporter.updateEventLabel, map);
            } else {
                // Deleting the rejected file means the next downloadApkAndOpen call finds nothing
                // cached and downloads again.
                if (fileTmp.exists()) {
                    fileTmp.delete();
                }
                this.activity.runOnUiThread(new VerifyFailRunnable(this));
            }
        }
    }

    @Override
    public void onProgress(long current, long all, HttpRequest httpRequest) {
        Logger.info(UpdateDialogManager.TAG, "downloadApkAndOpen MSG_UPDATE_PROGRESS downloadSize = "
                + current + ", totalSize = " + all + ", threadID = " + Thread.currentThread().getId());
        UpdateDialogManager.mHandler.sendMessage(UpdateDialogManager.mHandler.obtainMessage(100, (int)current, (int)all));
    }

    @Override
    public void onResponse(HttpResponse response, HttpRequest httpRequest) {

    }

    @Override
    public void onSuccess(String content, HttpRequest httpRequest) {

    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onError(int errorCode, String msg, HttpRequest httpRequest) {
    }
}
