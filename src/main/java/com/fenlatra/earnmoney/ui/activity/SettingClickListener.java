/*
 * Dispatches clicks on the settings screen by view id. The about, feedback and disturb rows each
 * open their own screen, the check-new row starts an update check, and the logout row shows the
 * confirmation dialog.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;
import com.fenlatra.em.R;

class SettingClickListener implements View.OnClickListener {
	final SettingActivity activity;

	SettingClickListener(SettingActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.setting_about_id_button:
			intent.setClass(SettingActivity.getCurActivity(), AboutActivity.class);
			activity.startActivity(intent);
			break;
		case R.id.setting_feedback_id_layout:
			intent.setClass(SettingActivity.getCurActivity(), FeedBackActivity.class);
			activity.startActivity(intent);
			break;
		case R.id.setting_disturb_id_layout:
			intent.setClass(SettingActivity.getCurActivity(), SettingDisturbActivity.class);
			activity.startActivity(intent);
			break;
		case R.id.setting_checknew_id_layout:
			// No screen change here; the check runs through BaseActivity with both flags false.
			BaseActivity.checkAppUpdate(false, false);
			break;
		case R.id.setting_exitlogin_id_layout:
			// The logout itself waits for the dialog, whose handlers do the logout or just dismiss
			// it.
			activity.showExitLoginDialog();
			break;
		// Unlisted ids are ignored and the intent is dropped.
		default:
			break;
		}
	}
}
