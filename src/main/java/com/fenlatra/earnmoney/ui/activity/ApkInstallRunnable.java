/*
 * Runs on the UI thread after a download passes the size and MD5 check. It asks FileUtil.openFile
 * to open the APK and sets the guide activity's apkReady flag to true. It then shows the action
 * button with a fixed label and hides the progress layout. openFile runs first, so the flag and
 * view changes happen only after that call returns.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.app.Activity;
import android.view.View;

import java.io.File;

import com.fenlatra.util.FileUtil;

class ApkInstallRunnable implements Runnable
{

    final ApkDownloadListener2 downloadListener;
    private final Activity activity;
    private final File apkFile;

    ApkInstallRunnable( ApkDownloadListener2 listener, Activity activity, File file )
    {
        downloadListener = listener;
        this.activity = activity;
        apkFile = file;
    }

    @Override
    public void run()
    {
        FileUtil.openFile( activity, apkFile );
        downloadListener.guideActivity.apkReady = true;
        downloadListener.guideActivity.actionButton.setVisibility( View.VISIBLE );
        downloadListener.guideActivity.actionButton.setText( "\u5B89\u88C5" );
        downloadListener.guideActivity.progressLayout.setVisibility( View.GONE );
    }
}
