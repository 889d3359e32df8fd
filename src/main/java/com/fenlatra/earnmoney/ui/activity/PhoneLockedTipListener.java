/*
 * Click handler that only shows a toast saying the phone and account are bound and cannot be
 * changed.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.util.ToastUtil;

class PhoneLockedTipListener implements View.OnClickListener{
    final LoginActivity activity;

    PhoneLockedTipListener(LoginActivity login){
        activity = login;
    }
    
	@Override
	public void onClick(View v) {
        ToastUtil.showToast(activity.getContext(), "手机和帐号已绑定，不可修改");
	}
	
}
