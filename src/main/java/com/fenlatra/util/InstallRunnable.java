/*
 * Runs on the activity's UI thread after a verified download: it hides the progress dialog's
 * button and hands the APK file to FileUtil.openFile.
 */
package com.fenlatra.util;

import android.app.Activity;

import java.io.File;

class InstallRunnable implements Runnable {
    final ApkDownloadCallback parent;
    private final Activity activity;
    private final File file;

    InstallRunnable(ApkDownloadCallback parent, Activity activity, File file) {
        this.parent = parent;
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void run() {
        // The progress dialog may not exist; the null check then skips only the button change and
        // the file is still opened.
        if (UpdateDialogManager.mForceDialog != null) {
            UpdateDialogManager.mForceDialog.setButtonVisible(false);
        }
        FileUtil.openFile(this.activity, file);
    }
}
