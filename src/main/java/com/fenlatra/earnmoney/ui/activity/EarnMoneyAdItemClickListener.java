/*
 * Opens the earning target for one SwConfig item from the ad screen's dialog. The dialog is
 * closed, an intent is built by getEarnIntent, and the ad is marked watched only once that intent
 * has been started.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.ui.data.SwConfig;
import com.fenlatra.em.ui.view.MessageDialog2;

class EarnMoneyAdItemClickListener implements View.OnClickListener{
	final EarnMoneyAdActivity activity;
	private final SwConfig item;
	
	EarnMoneyAdItemClickListener(EarnMoneyAdActivity activty, SwConfig data){
		this.activity = activty;
		this.item = data;
	}

	@Override
	public void onClick(View v) {
		MessageDialog2.dismissDialog();
		Intent intent2 = EarnMoneyAdActivity.getEarnIntent(item);
		if (intent2 != null) {
			EarnMoneyAdActivity.getCurActivity().startActivity(intent2);
			ApolloActivity.setAdWatched(true);
		} else {
			// A null intent leaves the watched flag unchanged and shows a toast asking the user to
			// try again later.
			ToastUtil.showToast(EarnMoneyAdActivity.getContext(), "请稍后重试！");
		}
	}
}
