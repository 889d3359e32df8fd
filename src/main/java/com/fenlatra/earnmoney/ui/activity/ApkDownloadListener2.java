/*
 * Tracks an APK download for the guide activity. Each progress update is posted to the activity's
 * downloadHandler as message 100, with the downloaded and total sizes as its two int arguments.
 * onFailure is the only other callback that does anything, and only for status 10. In that case
 * the file on disk is checked against the expected size and MD5. On a match an ApkInstallRunnable
 * is posted to the UI thread and a download event is reported; otherwise the file is deleted and
 * ApkVerifyFailedRunnable2 is posted.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.app.Activity;

import java.io.File;
import java.util.HashMap;

import org.apache.http.HttpResponse;

import com.fenlatra.download.HttpRequest;
import com.fenlatra.download.HttpRequestListener;
import com.fenlatra.em.stat.StatsReporter;
import com.fenlatra.util.DeviceInfo;
import com.fenlatra.util.FileUtil;
import com.fenlatra.util.Logger;

class ApkDownloadListener2 implements HttpRequestListener
{

    /**
     * Left package-visible so both runnables can reach the activity's views and flags through this
     * listener.
     */
    final GuominGuideActivity guideActivity;

    private final Activity activity;
    /**
     * Expected byte length and MD5 that the finished file must match before installation is
     * started.
     */
    private final long fileSize;
    private final String filePath;
    private final String expectedMd5;

    ApkDownloadListener2( GuominGuideActivity guomingGuideActivity, long fileSize, String filePath, String expectedMd5,
                          Activity activity )
    {
        guideActivity = guomingGuideActivity;
        this.fileSize = fileSize;
        this.filePath = filePath;
        this.expectedMd5 = expectedMd5;
        this.activity = activity;
    }

    @Override
    public void onError( int code, String message, HttpRequest httprequest )
    {
    }

    @Override
    public void onFailure( int status, HttpRequest httprequest )
    {
        // Every other status value is ignored here, leaving the screen as it was.
        if ( 10 == status )
        {
            // Reports a full bar (fileSize of fileSize) before verification starts, so progress
            // reads complete even when the check then fails.
            guideActivity.downloadHandler.sendMessage( guideActivity.downloadHandler.obtainMessage( 100, (int)fileSize, (int)fileSize ) );
            File file = new File( filePath );
            long size = FileUtil.getFileSize( file );
            String md5 = FileUtil.getFileMd5( filePath );
            // Both checks must pass, and the MD5 comparison is exact string equality, so a
            // difference only in letter case counts as a mismatch.
            if ( size == fileSize && md5.equals( expectedMd5 ) )
            {
                // The runnable opens the file and changes views, so it is posted with
                // runOnUiThread instead of running on the calling thread.
                activity.runOnUiThread( new ApkInstallRunnable( this, activity, file ) );
                // The report carries the user ID and the version code installed right now, both as
                // strings.
                HashMap hashmap = new HashMap();
                hashmap.put( "uid", String.valueOf( BaseActivity.getUserID() ) );
                hashmap.put( "oldVersion", String.valueOf( DeviceInfo.getVersionCode( BaseActivity.getContext() ) ) );
                StatsReporter.reportEventWithParams( BaseActivity.getContext(), StatsReporter.EVENT_APK_DOWNLOADED, StatsReporter.EVENT_APK_DOWNLOADED, hashmap );
            }
            else
            {
                if ( file.exists() )
                {
                    // A file that fails the check is removed so a later attempt does not pick up
                    // the bad copy.
                    file.delete();
                }
                activity.runOnUiThread( new ApkVerifyFailedRunnable2( this ) );
            }
        }
    }

    @Override
    public void onFinish()
    {
    }

    @Override
    public void onProgress( long downloadSize, long totalSize, HttpRequest httprequest )
    {
        Logger.info( GuominGuideActivity.TAG, ( new StringBuilder( "downloadApkAndOpen MSG_UPDATE_PROGRESS downloadSize = " ) ).append( downloadSize ).append( ", totalSize = " ).append( totalSize ).append( ", threadID = " ).append( Thread.currentThread().getId() ).toString() );
        // Each update posts one message; the long sizes are narrowed to int to fit the message
        // arguments.
        guideActivity.downloadHandler.sendMessage( guideActivity.downloadHandler.obtainMessage( 100, (int)downloadSize, (int)totalSize ) );
    }

    @Override
    public void onResponse( HttpResponse httpresponse, HttpRequest httprequest )
    {
    }

    @Override
    public void onSuccess( String result, HttpRequest httprequest )
    {
    }
}
