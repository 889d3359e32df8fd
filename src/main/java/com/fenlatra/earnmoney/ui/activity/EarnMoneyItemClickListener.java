/*
 * Opens the tapped item from EarnMoneyActivity's itemList; only registered users who are not
 * logged in are sent to the login screen.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fenlatra.em.ui.data.SwConfig;

class EarnMoneyItemClickListener implements AdapterView.OnItemClickListener {
	final EarnMoneyActivity activity;
	
	EarnMoneyItemClickListener(EarnMoneyActivity activty){
		this.activity = activty;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		final SwConfig item = (SwConfig) activity.itemList.get(position);
		if (item != null) {
			// A registration flag of 0, or any value other than 1, goes to checkAndOpen. For
			// example, flag 1 with a login opens the item, and flag 1 without a login opens
			// LoginActivity.
			if (EarnMoneyActivity.getIsRegedUser() == 0) { // 全新用户，手机未注册过
				activity.checkAndOpen(item);
			}else if (1 == EarnMoneyActivity.getIsRegedUser() && EarnMoneyActivity.getIsLogined() == false) {// 已注册但未登录
				Intent intent = new Intent();
				intent.setClass(EarnMoneyActivity.getCurActivity(), LoginActivity.class);
				activity.startActivity(intent);
			}else {
				activity.checkAndOpen(item);
			}
		}
	}
}
