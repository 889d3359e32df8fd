/*
 * Opens FindPswActivity from the login screen on click, using an explicit intent built from the
 * activity's current context; no result is requested.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

class LoginFindPasswordClickListener implements View.OnClickListener{
    final LoginActivity activity;

    LoginFindPasswordClickListener(LoginActivity login){
        activity = login;
    }
    
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.getCurActivity(), FindPswActivity.class);
        activity.startActivity(intent);
	}
	
}
