/*
 * Handles the reply to posting a wall message from BbActivity; index names the input it came from,
 * 1 parent and 2 child. After closing the dialog and showing retmsg, a zero retcode clears that
 * input, disables its publish button and re-requests that list from its begin id with mode 11. A
 * nonzero retcode re-enables publishing. Empty, unparsable or malformed replies show a fixed
 * failure toast and re-enable the matching button. Any other index gets only the toasts.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class PublishWbMsgCallback extends ResponseCallback {
    final BbActivity activity;
    /**
     * 1 or 2 selects the parent or child input and list; other values skip all list handling.
     */
    private final int index;

    PublishWbMsgCallback(final BbActivity bbActivity, final int i) {
        super();
        this.activity = bbActivity;
        this.index = i;
    }


    @Override
    public void onResponse(final Object obj) {
        BaseActivity.dismissSelfDialog();
        JSONObject resposeData = null;
        if (obj != null) {
            try {
                resposeData = new JSONObject((String) obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.error(BbActivity.TAG, "publishWbMsgEx resposeData = "
                    + resposeData + ", index = " + this.index);
            if ((resposeData != null) && (resposeData.length() > 0)) {
                try {
                    final int retcode = resposeData.getInt("retcode");
                    final String retmsg = resposeData.getString("retmsg");
                    ToastUtil.showToast(BbActivity.getCurActivity(), retmsg);
                    // The toast above shows for every parsed reply before index is looked at.
                    if (1 == this.index) {
                        if (retcode == 0) {
                            activity.parentInput.setText("");
                            activity.setParentPublishEnabled(false);
                            // Refetches the parent list from parentBeginMsgId with its current
                            // page size, using list number 1.
                            activity.requestWbMsgs(false, activity.parentBeginMsgId,
                                    activity.parentPageSize, 11, 1);
                        } else {
                            activity.setParentPublishEnabled(true);
                        }
                    } else if (2 == this.index) {
                        if (retcode == 0) {
                            activity.childInput.setText("");
                            activity.setChildPublishEnabled(false);
                            // Same refetch for the child list, using list number 2.
                            activity.requestWbMsgs(false, activity.childBeginMsgId,
                                    activity.childPageSize, 11, 2);
                        } else {
                            activity.setChildPublishEnabled(true);
                        }
                    }
                    // A missing retcode or retmsg throws before this return and ends in the
                    // failure path below.
                    return;
                } catch (Exception e2) {
                    Logger.error(BbActivity.TAG, e2.getMessage());
                }
            }
        }
        Logger.error(BbActivity.TAG, "publishWbMsgEx failed");
        ToastUtil.showToast(BbActivity.getCurActivity(), "上墙失败，请重试！");
        if (1 == this.index) {
            activity.setParentPublishEnabled(true);
        } else if (2 == this.index) {
            activity.setChildPublishEnabled(true);
        }
    }
}
