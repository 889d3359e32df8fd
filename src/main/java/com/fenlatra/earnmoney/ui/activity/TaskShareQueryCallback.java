/*
 * Handles the reply to a query for the current share task on TaskShareActivity. After dismissing
 * the dialog it parses the JSON, and toasts retmsg only when the callback was built with showToast
 * true. On retcode 0 it passes the whole JSON object to the owner's applyTaskInfo.
 */
package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

class TaskShareQueryCallback extends ResponseCallback {
    final TaskShareActivity owner;

    /**
     * Fixed for each instance, so each request decides once whether its retmsg is shown.
     */
    private final boolean showToast;

    TaskShareQueryCallback(TaskShareActivity taskShareActivity, boolean pShowToast) {
        owner = taskShareActivity;
        showToast = pShowToast;
    }

    @Override
    public void onResponse(Object pResponse) {
        BaseActivity.dismissSelfDialog();

        JSONObject resposeData = null;
        // No activity refresh happens here. An empty or unparsable reply just stops after the
        // dialog is dismissed.
        if ((pResponse != null) && !"".equals(pResponse)) {
            try {
                resposeData = new JSONObject((String) pResponse);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.error(TaskShareActivity.TAG, "getCurTaskShare resposeData = " + resposeData);
            if ((resposeData != null) && (resposeData.length() > 0)) {
                try {
                    int retCode = resposeData.getInt("retcode");
                    String retMsg = resposeData.getString("retmsg");
                    if (showToast) {
                        ToastUtil.showToast(TaskShareActivity.getCurActivity(), retMsg);
                    }
                    if (retCode == 0) {
                        owner.applyTaskInfo(resposeData);
                    }
                } catch (Exception e) {
                    // A missing retcode or retmsg, or an exception thrown from applyTaskInfo, is
                    // only logged.
                    Logger.error(TaskShareActivity.TAG, e.getMessage());
                }
            }
        }
    }
}
