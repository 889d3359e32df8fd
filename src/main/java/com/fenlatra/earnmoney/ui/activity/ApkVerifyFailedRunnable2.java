/*
 * Runs on the UI thread after a downloaded APK fails the size or MD5 check, hiding the guide
 * activity's progress layout and showing, enabling and relabelling its action button so it can be
 * pressed again.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class ApkVerifyFailedRunnable2 implements Runnable
{

    final ApkDownloadListener2 downloadListener;

    ApkVerifyFailedRunnable2( ApkDownloadListener2 listener )
    {
        downloadListener = listener;
    }

    @Override
    public void run()
    {
        downloadListener.guideActivity.progressLayout.setVisibility( View.GONE );
        downloadListener.guideActivity.actionButton.setVisibility( View.VISIBLE );
        downloadListener.guideActivity.actionButton.setEnabled( true );
        downloadListener.guideActivity.actionButton.setText( "\u6587\u4EF6\u6821\u9A8C\u5931\u8D25 \uFF0C\u8BF7\u70B9\u51FB\u91CD\u65B0\u4E0B\u8F7D\uFF01" );
    }
}
