/*
 * Mirrors a settings switch's visibility change into BaseActivity's vibrate flag, so showing the
 * view turns the flag on and hiding it turns it off.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.util.Logger;
import com.fenlatra.em.ui.view.VisibilityListener;

class SettingDisturbVibrateListener implements VisibilityListener {
	final SettingDisturbActivity activity;

	SettingDisturbVibrateListener(SettingDisturbActivity activity){
		this.activity = activity;
	}

	@Override
	public void onVisibilityChanged(boolean visible) {   
		Logger.error(SettingDisturbActivity.TAG, "activted setVibrateActiveted = "+visible);
		BaseActivity.setVibrateActiveted(visible);
	}
}
