/*
 * Receives the outcome of a share started by ShareClickListener3 and either submits a score of 968
 * or shows a toast on that listener's activity context.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.share.ShareListener;

class ShareResultListener implements ShareListener {
    final ShareClickListener3 shareClickListener;
    ShareResultListener(ShareClickListener3 listener){
        super();
        shareClickListener = listener;
    }

    @Override
    public void onShareResult(String name, int resultCode) {
        // 0 means the share went through and earns the reward
        if (resultCode == 0) {
            BaseActivity.submitScore(968);
        } else {
            // Any non-zero code only shows the toast; no score is submitted.
            ToastUtil.showToast(shareClickListener.activity.activityContext, "\u5206\u4eab\u6210\u529f\u624d\u6709\u5956\u52b1\u54e6!");
        }
    }
}
