/*
 * Exit button of a forced update prompt: the prompt is dismissed first, then
 * BaseActivity.onExitApplication closes the app.
 */
package com.fenlatra.util;

import android.view.View;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;

class ExitClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        Logger.info(UpdateDialogManager.TAG, "showUpdateDialog dismiss");
        UpdateDialogManager.dismissUpdateDialog();
        BaseActivity.onExitApplication();
    }
}
