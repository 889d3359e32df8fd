/*
 * Reacts to the login outcome for LoginActivity. Success optionally opens the tab host before
 * finishing, and failure shows a toast.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;

import com.fenlatra.util.ToastUtil;

class LoginResultCallback implements ResultCallback{
    final LoginActivity activity;

    LoginResultCallback(LoginActivity login){
        activity = login;
    }

	/**
	 * 登录成功
	 */
	@Override
	public void onSuccess() {
        // gotoTab only decides whether TabActivityGroup opens; the login screen finishes either
        // way.
        if (activity.gotoTab) {
			Intent intent = new Intent(activity.getCurActivity(), TabActivityGroup.class);
            activity.startActivity(intent);
		}
        activity.finish();
	}

	/**
	 * 登录失败
	 */
	@Override
	public void onFailure(String message) {
		// A null, empty or literal "null" message falls back to a generic failure text.
		if (message == null || "".equals(message) || "null".equals(message)) {
            ToastUtil.showToast(activity.getCurActivity(), "登录失败，请重试！");
		} else {
            ToastUtil.showToast(activity.getCurActivity(), message);
		}
	}
	
}
