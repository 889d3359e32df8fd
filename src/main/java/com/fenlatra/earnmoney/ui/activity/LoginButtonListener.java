/*
 * Click handler that starts a login on its LoginActivity by calling doLogin with true.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class LoginButtonListener implements View.OnClickListener{
    final LoginActivity activity;

    LoginButtonListener(LoginActivity login){
        activity = login;
    }
    
	@Override
	public void onClick(View v) {
		// 登录
        activity.doLogin(true);
	}
	
}
