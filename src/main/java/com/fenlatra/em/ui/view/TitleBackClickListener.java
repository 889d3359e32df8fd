/*
 * Sends a back press to the activity returned by BaseActivity.getCurActivity, so it acts on
 * whichever activity that static call reports.
 */
package com.fenlatra.em.ui.view;

import android.view.View;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;

/**
 * 响应点击返回箭头
 */
class TitleBackClickListener implements View.OnClickListener {

    final TitleView mTitleView;

    TitleBackClickListener(TitleView titleView) {
        mTitleView = titleView;
    }

    //触发点击监听后不做任何操作，直接返回父界面
    @Override
    public void onClick(View v) {
        BaseActivity.getCurActivity().onBackPressed();
    }
}
