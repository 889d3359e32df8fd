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

    final GuominGuideActivity guideActivity;

    private final Activity activity;
    private final long fileSize;
    private final String filePath;
    private final String expectedMd5;

    ApkDownloadListener2( GuominGuideActivity guomingGuideActivity, long l, String s, String s1,
                          Activity activity1 )
    {
        guideActivity = guomingGuideActivity;
        fileSize = l;
        filePath = s;
        expectedMd5 = s1;
        activity = activity1;
    }

    @Override
    public void onError( int i, String s, HttpRequest httprequest )
    {
    }

    @Override
    public void onFailure( int i, HttpRequest httprequest )
    {
        if ( 10 == i )
        {
            guideActivity.downloadHandler.sendMessage( guideActivity.downloadHandler.obtainMessage( 100, (int)fileSize, (int)fileSize ) );
            File file = new File( filePath );
            long l = FileUtil.getFileSize( file );
            String s = FileUtil.getFileMd5( filePath );
            if ( l == fileSize && s.equals( expectedMd5 ) )
            {
                activity.runOnUiThread( new ApkInstallRunnable( this, activity, file ) );
                HashMap hashmap = new HashMap();
                hashmap.put( "uid", String.valueOf( BaseActivity.getUserID() ) );
                hashmap.put( "oldVersion", String.valueOf( DeviceInfo.getVersionCode( BaseActivity.getContext() ) ) );
                StatsReporter.reportEventWithParams( BaseActivity.getContext(), StatsReporter.EVENT_APK_DOWNLOADED, StatsReporter.EVENT_APK_DOWNLOADED, hashmap );
            }
            else
            {
                if ( file.exists() )
                {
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
    public void onProgress( long l, long l1, HttpRequest httprequest )
    {
        Logger.info( GuominGuideActivity.TAG, ( new StringBuilder( "downloadApkAndOpen MSG_UPDATE_PROGRESS downloadSize = " ) ).append( l ).append( ", totalSize = " ).append( l1 ).append( ", threadID = " ).append( Thread.currentThread().getId() ).toString() );
        guideActivity.downloadHandler.sendMessage( guideActivity.downloadHandler.obtainMessage( 100, (int)l, (int)l1 ) );
    }

    @Override
    public void onResponse( HttpResponse httpresponse, HttpRequest httprequest )
    {
    }

    @Override
    public void onSuccess( String s, HttpRequest httprequest )
    {
    }
}
