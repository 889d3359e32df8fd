/*
 * Mirrors a settings switch's visibility change into BaseActivity's sound flag, so showing the
 * view turns the flag on and hiding it turns it off.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.util.Logger;
import com.fenlatra.em.ui.view.VisibilityListener;

class SettingDisturbSoundListener implements VisibilityListener {
	final SettingDisturbActivity activity;

	SettingDisturbSoundListener(SettingDisturbActivity activity){
		this.activity = activity;
	}

	@Override
	public void onVisibilityChanged(boolean visible) {   
		Logger.error(SettingDisturbActivity.TAG, "activted setSoundActiveted = "+visible);
		BaseActivity.setSoundActiveted(visible);
	}
}
