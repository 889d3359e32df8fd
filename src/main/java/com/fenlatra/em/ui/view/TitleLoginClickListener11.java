/*
 * Handles a tap by starting LoginActivity with an explicit Intent, launched from the activity that
 * BaseActivity.getCurActivity returns.
 */
package com.fenlatra.em.ui.view;

import android.content.Intent;
import android.view.View;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.earnmoney.ui.activity.LoginActivity;

class TitleLoginClickListener11 implements View.OnClickListener {


	final TitleView titleView;

	TitleLoginClickListener11(TitleView view) {
		this.titleView = view;
	}

	@Override
	public void onClick(View v) {
		Intent intent=new Intent();
		intent.setClass(BaseActivity.getCurActivity(), LoginActivity.class);
		BaseActivity.getCurActivity().startActivity(intent);
	}

}
