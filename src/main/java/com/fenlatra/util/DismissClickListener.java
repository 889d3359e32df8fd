/*
 * Button handler that only closes the update prompt through
 * UpdateDialogManager.dismissUpdateDialog, starting no download and leaving the app running.
 */
package com.fenlatra.util;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        Logger.info(UpdateDialogManager.TAG, "showUpdateDialog dismiss");
        UpdateDialogManager.dismissUpdateDialog();
    }
}
