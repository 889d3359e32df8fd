/*
 * Mirrors a settings switch's visibility change into BaseActivity's show-GNote setting, so showing
 * the view turns the option on and hiding it turns it off.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.util.Logger;
import com.fenlatra.em.ui.view.VisibilityListener;

class SettingDisturbGNoteListener implements VisibilityListener {
	final SettingDisturbActivity activity;

	SettingDisturbGNoteListener(SettingDisturbActivity activity){
		this.activity = activity;
	}

	@Override
	public void onVisibilityChanged(boolean visible) {   
		Logger.error(SettingDisturbActivity.TAG, "activted setShowGNote = "+visible);
		BaseActivity.setShowGNote(visible);
	}
}
