/*
 * Holds one app-wide wake lock behind a lazily created instance. openWakeLock acquires it with no
 * timeout and closeWakeLock releases it, so calls are meant to come in pairs.
 */
package com.fenlatra.util;

import android.content.Context;
import android.os.PowerManager;

public class WakeLockUtil {
    public static final String TAG = WakeLockUtil.class.getSimpleName();
    private static PowerManager powerManager = null;
    private static PowerManager.WakeLock wakeLock = null;
    private static WakeLockUtil instance = null;
    private static final Object lock = new Object();

    public WakeLockUtil(Context ctx) {
        Logger.info(TAG, "WakeLockUtil");
        powerManager = (PowerManager) ctx.getSystemService(Context.POWER_SERVICE);
        // The flags keep the screen fully on, turn it on when the lock is acquired, and keep it on
        // briefly after release.
        wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
                | PowerManager.ON_AFTER_RELEASE, "EarnMoney");
        Logger.info(TAG, "WakeLockUtil mPowerManager = " + powerManager + ", mWakeLock = " + wakeLock);
    }

    public static WakeLockUtil getInstance(Context ctx) {
        // Double-checked creation under lock; only the first call's context is used, and later
        // calls ignore theirs.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    Logger.info(TAG, "WakeLockUtil getInstance create");
                    instance = new WakeLockUtil(ctx);
                }
            }
        }
        return instance;
    }

    public void openWakeLock(){
        Logger.info(TAG, "WakeLockUtil openWakeLock");
        // With no timeout, the lock stays held until closeWakeLock releases it.
        wakeLock.acquire();
    }

    public void closeWakeLock(){
        Logger.info(TAG, "WakeLockUtil closeWakeLock");
        wakeLock.release();
    }
}
