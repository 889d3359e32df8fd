/*
 * Handles app-wide control messages. 1000 ends the process, 12 clears the service cache and exits
 * the application, 13 clears the back-pressed flag, and 15 shows msg.obj, which must be a String,
 * as a long toast.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.app.AppBaseApplication;

class BaseMessageHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                Logger.info(BaseActivity.TAG, "handleMessageImpl EXIT_THREAD System.exit(0)");
                System.exit(0);
                break;
            case 12:
                // The cache is emptied before onExitApplication runs.
                BaseActivity.setServiceCach("");
                BaseActivity.onExitApplication();
                break;
            case 13:
                BaseActivity.mIsBackPressed = false;
                break;
            case 15:
                ToastUtil.showToast(AppBaseApplication.getInstance().getApplicationContext(), (String) msg.obj, Toast.LENGTH_LONG);
                break;
        }
    }

}
