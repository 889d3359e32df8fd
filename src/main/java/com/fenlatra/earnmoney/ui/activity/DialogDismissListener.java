/*
 * On a click, closes the shared MessageDialog2 and logs under the settings tag, leaving login
 * state unchanged.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import com.fenlatra.util.Logger;
import com.fenlatra.em.ui.view.MessageDialog2;

class DialogDismissListener implements View.OnClickListener {
	final SettingActivity activity;

	DialogDismissListener(SettingActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Logger.info(SettingActivity.TAG,  "exitLogin dismiss"); 
		MessageDialog2.dismissDialog();
	}
}
