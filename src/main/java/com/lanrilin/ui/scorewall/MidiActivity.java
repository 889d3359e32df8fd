/*
 * Configures a_2 in initManager with three calls: first the name of a user activity, then the
 * credentials, then an encrypted device-based user ID. showWall passes a new MidiActivityListener
 * to a_2. destroyManager refreshes the screen through updateUI, and queryScore only logs.
 */
package com.lanrilin.ui.scorewall;

import android.os.Bundle;

import net.midi.wall.sdk.a_2;

import com.fenlatra.util.CryptoUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;

public class MidiActivity extends SWBaseActivity {
    private static final String TAG = MidiActivity.class.getSimpleName();
	
	@Override
	protected void showWall() {
		Logger.info(TAG, "showSW");
        // Each showWall call creates a new MidiActivityListener bound to this activity.
        a_2.a(new MidiActivityListener(this));
	}
	
	@Override
	protected void initManager() {
		Logger.info(TAG, "initSWManager");
		// The name is built from the running package. For package "com.fenlatra.em" it gives
		// "com.fenlatra.em.ui.sw.UserActivity".
		a_2.a(this, getPackageName() + ".ui.sw.UserActivity");
        // This call comes after the activity-name call and before the user-ID call.
        a_2.a(this, "YOUR_MIDI_APP_ID", "YOUR_MIDI_APP_SECRET");
        // The device ID is turned into text and encrypted with CryptoUtil.KEY before it is passed
        // to a_2.
        String userId = "" + String.valueOf(BaseActivity.getDeviceID());
        userId = CryptoUtil.encrypt(userId, CryptoUtil.KEY);
        a_2.a(userId);
	}

	@Override
	protected void destroyManager() {
		Logger.info(TAG, "destroySWManager");
		// Teardown releases nothing from a_2; it only updates the UI.
		updateUI();
	}

	@Override
	protected void queryScore() {
		Logger.info(TAG, "queryScore");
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
