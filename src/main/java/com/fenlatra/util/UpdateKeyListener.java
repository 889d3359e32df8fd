/*
 * Back-key handler for the update prompt: back closes the prompt and, for dialog type 3, also
 * exits the app.
 */
package com.fenlatra.util;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;

class UpdateKeyListener implements DialogInterface.OnKeyListener {
    private final int dialogType;

    UpdateKeyListener(int dialogType) {
        this.dialogType = dialogType;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean ret = false;
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            UpdateDialogManager.dismissUpdateDialog();
            if (3 == this.dialogType) {
                BaseActivity.onExitApplication();
            }
            // Returning true consumes the back key; other keys return false and keep their default
            // handling.
            ret = true;
        }

        return ret;
    }
}
