/*
 * Builds the wall publisher during initManager: a c_2 instance is filled with credentials, this
 * activity, the listener and an encrypted device ID, then passed to d.a, and the result is kept in
 * adPublisher. showWall and destroyManager call adPublisher only when it is non-null. queryScore
 * is empty.
 */
package com.lanrilin.ui.scorewall;

import android.os.Bundle;

import com.datouniao.AdPublisher.c_2;
import com.fenlatra.util.CryptoUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;

public class DatouniaoActivity extends SWBaseActivity {
	static final String TAG = DatouniaoActivity.class.getSimpleName();
	private com.datouniao.AdPublisher.d adPublisher = null;
	/**
	 * Created when the activity object is built, so it already exists when initManager hands it to
	 * p.
	 */
	private com.datouniao.AdPublisher.f adListener = new DatouniaoReceiveNotifier(this);
	
	@Override
	protected void showWall() {
		Logger.info(TAG, "showSW");
		// Before initManager runs, adPublisher is null and showWall does nothing.
		if (adPublisher != null) {
        	adPublisher.a();
        }
	}
	
	@Override
	protected void initManager() {
		Logger.info(TAG, "initSWManager");
		c_2 p = new c_2();
        p.a("YOUR_DATOUNIAO_APP_ID");
        p.b("YOUR_DATOUNIAO_APP_SECRET");
        p.a(this);
        p.a(adListener);
        // The user ID is derived and encrypted in the same way as in the other wall activities
        // before it is set on p.
        String userId = "" + String.valueOf(BaseActivity.getDeviceID());
        userId = CryptoUtil.encrypt(userId, CryptoUtil.KEY);
        p.c(userId);
        // This is the only place adPublisher is assigned, and it is built after every setter on p
        // has run.
        adPublisher = com.datouniao.AdPublisher.d.a(p);
	}

	@Override
	protected void destroyManager() {
		Logger.info(TAG, "destroySWManager");
		if (adPublisher != null) {
        	adPublisher.b();
        }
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
