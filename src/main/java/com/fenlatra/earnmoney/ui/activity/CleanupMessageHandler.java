/*
 * Shows cleanup progress toasts: message 1 names the item given as a String in msg.obj, and
 * message 2 reports the total count given as an Integer in msg.obj.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.fenlatra.util.ToastUtil;

/**
 * 信息处理类
 */
class CleanupMessageHandler extends Handler {

    @Override
    public void handleMessage(final Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                ToastUtil.showToast(BaseActivity.getContext(), "清理垃圾：" + (String) msg.obj);
                break;
            case 2:
                ToastUtil.showToast(BaseActivity.getContext(), "清理垃圾完毕，共为您清理掉垃圾" + (Integer) msg.obj + "个。");
                break;
        }
    }

}
