/*
 * Handles the server reply to taking a share task. After dismissing the dialog and refreshing the
 * current activity, it parses the JSON reply and toasts retmsg. On retcode 0 it reloads the
 * current task through loadCurTaskShare(false). When taskRetCode is 3, it first sets the owner's
 * taskState to 1 and updates its button before that reload.
 */
package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

class ReceiveTaskShareCallback extends ResponseCallback {
    final TaskShareActivity owner;

    ReceiveTaskShareCallback(TaskShareActivity taskShareActivity) {
        owner = taskShareActivity;
    }

    @Override
    public void onResponse(Object pResponse) {
        BaseActivity.dismissSelfDialog();
        ActivityUtil.refresh(TaskShareActivity.getCurActivity());

        JSONObject resposeData = null;
        // A null or empty response, unparsable JSON or an empty object ends the handler silently
        // after the refresh.
        if ((pResponse != null) && !"".equals(pResponse)) {
            try {
                resposeData = new JSONObject((String) pResponse);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.error(TaskShareActivity.TAG, "receiveTaskShareEx resposeData = " + resposeData);
            if ((resposeData != null) && (resposeData.length() > 0)) {
                try {
                    int retCode = resposeData.getInt("retcode");
                    String retMsg = resposeData.getString("retmsg");
                    
                    ToastUtil.showToast(TaskShareActivity.getCurActivity(), retMsg);
                    if(retCode == 0){
                        int taskRetCode = 0;
                        // taskRetCode defaults to 0 when absent, which skips the state change but
                        // still reloads the task.
                        if(resposeData.has("taskRetCode")){
                            taskRetCode = resposeData.getInt("taskRetCode");
                        }
                        if(3 == taskRetCode){
                            owner.taskState = 1;
                            owner.updateButtonState(3, owner.taskState);
                        }
                        //重新去获取任务
                        owner.loadCurTaskShare(false);
                    }
                } catch (Exception e) {
                    // A missing retcode or retmsg lands here, so no toast or reload follows and
                    // the error is only logged.
                    Logger.error(TaskShareActivity.TAG, e.getMessage());
                }
            }
        }
    }
}
