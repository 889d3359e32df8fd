/*
 * Opens LoginActivity on click. The intent's context and the starting activity both come from
 * BaseActivity.getCurActivity, so the login screen appears above the current activity.
 */
package com.fenlatra.em.ui.view;

import android.content.Intent;
import android.view.View;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.earnmoney.ui.activity.LoginActivity;

class TitleLoginClickListener7 implements View.OnClickListener {

    final TitleView mTitleView;

    TitleLoginClickListener7(TitleView titleView) {
        mTitleView = titleView;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(BaseActivity.getCurActivity(), LoginActivity.class);
        BaseActivity.getCurActivity().startActivity(intent);
    }
}
