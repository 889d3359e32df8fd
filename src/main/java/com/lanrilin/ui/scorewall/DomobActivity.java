/*
 * Starts the DAOW wall with a publisher ID and an encrypted user ID built from the cached IMEI and
 * the device ID, then shows it on demand. destroyManager only logs and queryScore is empty, so the
 * wall is neither released nor polled here.
 */
package com.lanrilin.ui.scorewall;

import android.os.Bundle;

import cn.aow.android.DAOW;

import com.fenlatra.util.CryptoUtil;
import com.fenlatra.util.DeviceInfo;
import com.fenlatra.util.Logger;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;

public class DomobActivity extends SWBaseActivity {
	private static final String TAG = DomobActivity.class.getSimpleName();
    public static final Object lock = new Object();
	
	@Override
	protected void showWall() {
		// DAOW.getInstance(this) is called again on each show; unlike the other hooks, this one
		// logs nothing.
		DAOW.getInstance(this).show(this);
	}
	
	@Override
	protected void initManager() {
		Logger.info(TAG, "initSWManager");
		// Stores this activity in the inherited activity field.
		activity = this;
		// The ID is the IMEI and the device ID joined by '/', so IMEI "123" with device ID 45
		// gives "123/45" before encryption. A null IMEI becomes the text "null" through string
		// concatenation.
		String userId = "" + DeviceInfo.getCachedImei(getContext()) + "/" + String.valueOf(BaseActivity.getDeviceID());
        userId = CryptoUtil.encrypt(userId, CryptoUtil.KEY);
        
		DAOW.getInstance(this).init(this, "YOUR_DOMOB_PUBLISHER_ID", userId);
	}

	@Override
	protected void destroyManager() {
		Logger.info(TAG, "destroySWManager");
	}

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
