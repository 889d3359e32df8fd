/*
 * Logs the user out on a click: it resets the stored login flag, token, user id and password,
 * shows a toast, then updates the logout row and title and closes the shared dialog.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.ui.view.MessageDialog2;

class ExitLoginListener implements View.OnClickListener {
	final SettingActivity activity;

	ExitLoginListener(SettingActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Logger.info(SettingActivity.TAG,  "exitLogin exit"); 
		SettingActivity.setIsLogined(false);
		SettingActivity.setUserToken("");
		SettingActivity.setUserID(0L);
		SettingActivity.setPsw("0");

		ToastUtil.showToast(SettingActivity.getCurActivity(), "已成功退出登录!");
		// The flag is read back rather than assumed, so the row follows whatever setIsLogined
		// stored; after the reset above this disables it.
		if(SettingActivity.getIsLogined()){
			activity.logoutRow.setEnabled(true);
		}else{
			activity.logoutRow.setEnabled(false);
		}				
		activity.refreshTitle(); 
		MessageDialog2.dismissDialog();
	}
}
