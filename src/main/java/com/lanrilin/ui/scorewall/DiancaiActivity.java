/*
 * Initializes the static DianCai API with app credentials and an encrypted device-based user ID,
 * and opens its wall through a static call that takes no activity. destroyManager releases nothing
 * from the SDK and instead refreshes the screen through the inherited updateUI. queryScore is
 * empty.
 */
package com.lanrilin.ui.scorewall;

import android.os.Bundle;

import com.dc.wall.DianCai;
import com.fenlatra.util.CryptoUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;

public class DiancaiActivity extends SWBaseActivity {
	private static final String TAG = DiancaiActivity.class.getSimpleName();
	public static String defaultUserId = "";
	
	@Override
	protected void showWall() {
		Logger.info(TAG, "showSW");
		// The call is static and passes no activity, so it relies on initApp having run first.
		DianCai.showOfferWall();
	}
	
	@Override
	protected void initManager() {
		Logger.info(TAG, "initSWManager");
		DianCai.initApp(this, "YOUR_DIANCAI_APP_ID", "YOUR_DIANCAI_APP_KEY");
		// The device ID is turned into text and encrypted with CryptoUtil.KEY before DianCai sees
		// it.
		String userId = "" + String.valueOf(BaseActivity.getDeviceID());
		userId = CryptoUtil.encrypt(userId, CryptoUtil.KEY);
		DianCai.setUserId(userId);
	}

	@Override
	protected void destroyManager() {
		Logger.info(TAG, "destroySWManager");
		// The only work on teardown is updating the UI.
		updateUI();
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
