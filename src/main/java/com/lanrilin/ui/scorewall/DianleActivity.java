/*
 * Sets up DevInit with the app ID, an encrypted device-based user ID and the names of a custom
 * activity and service, then opens the offers screen in showWall. destroyManager and queryScore do
 * nothing.
 */
package com.lanrilin.ui.scorewall;

import android.os.Bundle;

import com.quanminfu.DevInit;
import com.fenlatra.util.CryptoUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;

public class DianleActivity extends SWBaseActivity {
	private static final String TAG = DianleActivity.class.getSimpleName();
	/**
	 * Set only in initManager. If showWall runs before initManager, DevInit.showOffers receives
	 * null.
	 */
	private DianleActivity activity3 = null;
	
	@Override
	protected void showWall() {
		Logger.info(TAG, "showSW");
		DevInit.showOffers(activity3);
	}
	
	@Override
	protected void initManager() {
		Logger.info(TAG, "initSWManager");
        activity3 = this;
        // The context is set before the user ID and before the custom class names.
        DevInit.initGoogleContext(activity3, "YOUR_DIANLE_APP_ID");
        String userId = "" + String.valueOf(BaseActivity.getDeviceID());
        userId = CryptoUtil.encrypt(userId, CryptoUtil.KEY);
        DevInit.setCurrentUserID(this, userId);
        // These class names are plain strings, so renaming or moving those classes is not caught
        // at compile time.
        DevInit.setCustomActivity("com.quanminfu.DevNativeActivity");
        DevInit.setCustomService("com.quanminfu.DevNativeService");
	}

	@Override
	protected void destroyManager() {}

	@Override
	protected void queryScore() {}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Logger.info(TAG, "onCreate");
	}

	@Override
    protected void onDestroy() {
		super.onDestroy();
        
        Logger.info(TAG, "onDestroy");
    }

	@Override
    protected void onPause() {
        super.onPause();
        
        Logger.info(TAG, "onPause");
    }

	@Override
    protected void onResume() {
        super.onResume();
        
        Logger.info(TAG, "onResume");
    }
}
