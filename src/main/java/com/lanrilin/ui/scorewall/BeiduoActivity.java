/*
 * Configures BeiduoPlatform with the app credentials and an encrypted device-based user ID, and
 * showWall opens its offer wall. destroyManager and queryScore do no work, so this activity never
 * polls or commits a score itself.
 */
package com.lanrilin.ui.scorewall;

import android.os.Bundle;

import com.bb.dd.BeiduoPlatform;
import com.fenlatra.util.CryptoUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;

public class BeiduoActivity extends SWBaseActivity {
	private static final String TAG = BeiduoActivity.class.getSimpleName();
	
	@Override
	protected void showWall() {
		Logger.info(TAG, "showSW");
		BeiduoPlatform.showOfferWall(this);
	}
	
	@Override
	protected void initManager() {
		Logger.info(TAG, "initSWManager");
		// The credentials are set before the user ID, in the same order as in the other wall
		// activities.
		BeiduoPlatform.setAppId(this, "YOUR_BEIDUO_APP_ID", "YOUR_BEIDUO_APP_SECRET");
		// The device ID becomes text, then is encrypted with CryptoUtil.KEY, and the platform
		// receives only the encrypted form.
		String userId = "" + String.valueOf(BaseActivity.getDeviceID());
		userId = CryptoUtil.encrypt(userId, CryptoUtil.KEY);
		BeiduoPlatform.setUserId(userId);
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
