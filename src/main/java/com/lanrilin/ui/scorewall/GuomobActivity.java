/*
 * Calls OpenIntegralWall.initServiceType in initManager. showWall builds the encrypted
 * device-based user ID each time and passes it to show. destroyManager does nothing and queryScore
 * only logs.
 */
package com.lanrilin.ui.scorewall;

import android.os.Bundle;

import cn.guomob.android.intwal.OpenIntegralWall;

import com.fenlatra.util.CryptoUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;

public class GuomobActivity extends SWBaseActivity {
	private static final String TAG = GuomobActivity.class.getSimpleName();
	
	@Override
	protected void showWall() {
		Logger.info(TAG, "showSW");
		// The user ID is derived here rather than during init, so it is computed again on every
		// showWall call.
		String userId = "" + String.valueOf(BaseActivity.getDeviceID());
		userId = CryptoUtil.encrypt(userId, CryptoUtil.KEY);
        OpenIntegralWall.getInstance().show(userId);
	}
	
	@Override
	protected void initManager() {
		Logger.info(TAG, "initSWManager");
		// Setup is given only the activity; the user ID is supplied later, when the wall is shown.
		OpenIntegralWall.initServiceType(this);
	}

	@Override
	protected void destroyManager() {}

	@Override
	protected void queryScore() {
		Logger.info(TAG, "queryScore do nothing");
	}
	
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
