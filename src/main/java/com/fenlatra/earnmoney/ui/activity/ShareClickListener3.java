/*
 * Starts a reward share after closing MessageDialog2. The shared ShareHelper instance is bound to
 * the current activity and given a ShareResultListener before the share begins, so the result
 * reaches that listener. A random number picks the share target and is also passed to
 * signInToPraise.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import com.fenlatra.em.share.ShareHelper;
import com.fenlatra.em.ui.view.MessageDialog2;

class ShareClickListener3 implements View.OnClickListener {
    final ExchangeInputConfirmActivity activity;
    ShareClickListener3(ExchangeInputConfirmActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MessageDialog2.dismissDialog();
        ShareHelper.getInstance().attachActivity(ExchangeInputConfirmActivity.getCurActivity());
        ShareHelper.getInstance().setCallback(new ShareResultListener(this));
        // The value runs from 0 to 99. Even values such as 42 share to the Wx circle, and odd
        // values such as 43 share to Qzone.
        int val = (int) (Math.random() * 100);
        activity.signInToPraise(val);
        if (val % 2 == 0) {
            ShareHelper.getInstance().shareToWxCircle("\u83b7\u5956\u54af\uff01",
                    "\u6211\u5728\u5bcc\u7fc1\u91cc\u9886\u5230\u4e86Q\u5e01\uff0c\u8bdd\u8d39\uff0c\u5feb\u6765\u9886\u5427!",
                    "http://a.app.qq.com/o/simple.jsp?pkgname=com.fenlatra.em", 1);
        } else {
            ShareHelper.getInstance().shareToQzone("\u83b7\u5956\u54af\uff01",
                    "\u6211\u5728\u5bcc\u7fc1\u91cc\u9886\u5230\u4e86Q\u5e01\uff0c\u8bdd\u8d39\uff0c\u5feb\u6765\u9886\u5427!",
                    "http://a.app.qq.com/o/simple.jsp?pkgname=com.fenlatra.em");
        }
    }
}
