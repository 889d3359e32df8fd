/*
 * Handler behind UpdateDialogManager.mHandler. For message 100 it passes arg1 as downloaded bytes
 * and arg2 as total bytes to the progress dialog, and it ignores every other message code.
 */
package com.fenlatra.util;

import android.os.Handler;
import android.os.Message;

class UpdateHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 100:
                // Progress that arrives before mForceDialog is created is dropped rather than
                // queued.
                if (UpdateDialogManager.mForceDialog != null) {
                    Logger.info(
                            UpdateDialogManager.TAG,
                            "mHandler MSG_UPDATE_PROGRESS msg.arg1 = "
                                    + msg.arg1 + ", msg.arg2 = " + msg.arg2
                                    + ", threadID = "
                                    + Thread.currentThread().getId());
                    UpdateDialogManager.mForceDialog.setDownloadSizeInfo(msg.arg1, msg.arg2);
                }
                break;
            default:
                break;
        }
    }
}
