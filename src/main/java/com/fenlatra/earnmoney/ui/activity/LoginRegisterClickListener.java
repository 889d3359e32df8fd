/*
 * Opens RegisterActivity with request code 1, so its result comes back to LoginActivity under that
 * code.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

class LoginRegisterClickListener implements View.OnClickListener{
    final LoginActivity activity;

    LoginRegisterClickListener(LoginActivity login){
        activity = login;
    }
    
	@Override
	public void onClick(View v) {
		// 切换到注册页面
		Intent intent = new Intent();
		intent.setClass(activity.getCurActivity(), RegisterActivity.class);
		activity.startActivityForResult(intent, 1);
	}
	
}
