/*
 * Click listener that opens LoginActivity from the refine screen, using
 * RefineActivity.getCurActivity as the intent's context and the stored activity to start it.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

/**
 * 点击登录
 */
class RefineLoginClickListener implements View.OnClickListener {
	private final RefineActivity activity;

	RefineLoginClickListener(RefineActivity activity) {
		this.activity = activity;
	}

	/**
	 * 进入登陆界面
	 */
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(RefineActivity.getCurActivity(), LoginActivity.class);
		activity.startActivity(intent);
	}
}
