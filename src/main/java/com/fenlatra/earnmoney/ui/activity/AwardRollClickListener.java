/*
 * Opens the award roll for logged-in users and the login screen, with FLAG_SHOW_TIP set,
 * otherwise. Since && binds before ||, login is required when the registration flag is 0, or when
 * it is 1 without a login; any other flag value goes straight to the award roll.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

class AwardRollClickListener implements View.OnClickListener{
	final DdGuideActivity activity;
	
	AwardRollClickListener(DdGuideActivity activty){
		this.activity = activty;
	}
	
	@Override
	public void onClick(View v) {
		if (1 == DdGuideActivity.getIsRegedUser() && DdGuideActivity.getIsLogined() == false || 0 == DdGuideActivity.getIsRegedUser()) {// 未登录或手机未注册过
			Intent intent = new Intent();
			intent.setClass(DdGuideActivity.getCurActivity(), LoginActivity.class);
			intent.putExtra("FLAG_SHOW_TIP", true);
			activity.startActivity(intent);
		}else {
			Intent intent = new Intent();
			intent.setClass(DdGuideActivity.getCurActivity(), DdAwardRollActivity.class);
			activity.startActivity(intent);
		}
	}
}
