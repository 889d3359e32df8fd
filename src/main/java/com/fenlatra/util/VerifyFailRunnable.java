/*
 * Posted to the UI thread by ApkDownloadCallback when the downloaded file fails the size or MD5
 * check. It turns the progress dialog into an error notice whose single button exits through
 * ExitOnClickListener.
 */
package com.fenlatra.util;

//文件校验错误，立即退出
class VerifyFailRunnable implements Runnable {
    final ApkDownloadCallback parent;

    VerifyFailRunnable(ApkDownloadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // With no progress dialog, nothing is shown and the app keeps running.
        if (UpdateDialogManager.mForceDialog != null) {
            UpdateDialogManager.mForceDialog.setButtonVisible(true);
            UpdateDialogManager.mForceDialog
                    .setMessage("文件校验失败 ，请退出后重新启动！");
            UpdateDialogManager.mForceDialog.setButton(new ExitOnClickListener(this),
                    "立即退出");
        }
    }
}
