/*
 * Button handler installed by VerifyFailRunnable after a failed file check; a click calls
 * BaseActivity.onExitApplication and does nothing else.
 */
package com.fenlatra.util;

import android.view.View;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;

//文件校验失败，立即退出
class ExitOnClickListener implements View.OnClickListener {
    final VerifyFailRunnable parent;

    ExitOnClickListener(VerifyFailRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        BaseActivity.onExitApplication();
    }
}
