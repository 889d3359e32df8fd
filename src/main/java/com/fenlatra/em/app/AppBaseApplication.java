/*
 * Application entry point that, on process start, records itself as a static singleton, runs
 * one-time setup of activity flags and work directories, starts MainService, and initializes and
 * fires the stats reporter. The started service's Intent is kept statically so stopMainService can
 * later stop that same service.
 */
package com.fenlatra.em.app;

import android.app.Application;
import android.content.Intent;

import com.fenlatra.em.service.MainService;
import com.fenlatra.em.stat.StatsReporter;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.util.DirUtil;
import com.fenlatra.util.Logger;

public class AppBaseApplication extends Application {
    private final static String TAG = AppBaseApplication.class.getSimpleName();
    private static AppBaseApplication instance = null;
    private static Intent mainServiceIntent = null;

    public static AppBaseApplication getInstance() {
        return instance;
    }

    private void startMainService() {

        mainServiceIntent = new Intent(this, MainService.class);

        startService(mainServiceIntent);
        Logger.info(TAG, "startMainService mMainServiceBindIntent = " + mainServiceIntent);
    }

    public void stopMainService() {
        Logger.info(TAG, "stopMainService mMainServiceBindIntent = " + mainServiceIntent);

        if (mainServiceIntent != null) {
            stopService(mainServiceIntent);
        }
        // Cleared after stopping, so a repeated call finds null and skips stopService.
        mainServiceIntent = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the setup calls below, so getInstance already returns this object while
        // they run.
        instance = this;

        Logger.info(TAG, "onCreate sInstance = " + instance);


        BaseActivity.initFlag();
        DirUtil.initWorkDirs();

        startMainService();
        StatsReporter.initSdk(getApplicationContext());
        StatsReporter.reportKeyedEvent(getApplicationContext(), StatsReporter.EVENT_KEY, StatsReporter.EVENT_VALUE);
        StatsReporter.initStats();
    }
}
