/*
 * Handles the server reply to finishing a share task on TaskShareActivity. It first dismisses the
 * shared dialog and refreshes the current activity, then parses the response string as JSON and
 * shows retmsg. A retcode of 0 with taskRetCode 3 and a positive awardBalance gets the custom
 * toast plus a beep and vibration. Every other parsed reply gets a plain toast. Once retcode and
 * retmsg have been read, the owner activity is finished whatever the code was.
 */
package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

class FinishTaskShareCallback extends ResponseCallback {
    final TaskShareActivity owner;

    FinishTaskShareCallback(TaskShareActivity taskShareActivity) {
        owner = taskShareActivity;
    }

    @Override
    public void onResponse(Object pResponse) {
        BaseActivity.dismissSelfDialog();
        ActivityUtil.refresh(TaskShareActivity.getCurActivity());

        JSONObject reponseData = null;
        // A null or empty response skips parsing and leaves the activity open, so only the
        // dismissal and refresh above take effect.
        if ((pResponse != null) && !"".equals(pResponse)) {
            try {
                reponseData = new JSONObject((String) pResponse);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.error(TaskShareActivity.TAG, "finishTaskShareEx resposeData = " + reponseData);
            // A parse failure leaves reponseData null, and an empty object is skipped too, so in
            // both cases the activity is not finished.
            if ((reponseData != null) && (reponseData.length() > 0)) {
                try {
                    int retCode = reponseData.getInt("retcode");
                    String retMsg = reponseData.getString("retmsg");

                    if (retCode == 0) {
                        int taskRetCode = 0;
                        // taskRetCode and awardBalance are optional keys that default to 0, so a
                        // reply without them takes the plain toast path.
                        if (reponseData.has("taskRetCode")) {
                            taskRetCode = reponseData.getInt("taskRetCode");
                        }
                        
                        if (3 == taskRetCode) {
                            int awardBalance = 0;
                            if(reponseData.has("awardBalance")){
                                awardBalance = reponseData.getInt("awardBalance");
                            }
                            if(awardBalance > 0){
                                ToastUtil.showSelfToast(TaskShareActivity.getContext(), retMsg);
                                TaskShareActivity.playBeepSoundAndVibrate();
                            } else {
                                ToastUtil.showToast(TaskShareActivity.getCurActivity(), retMsg);
                            }
                        } else {
                            ToastUtil.showToast(TaskShareActivity.getCurActivity(), retMsg);
                        }
                    } else {
                        ToastUtil.showToast(TaskShareActivity.getCurActivity(), retMsg);
                    }

                    owner.finish();
                } catch (Exception e) {
                    Logger.error(TaskShareActivity.TAG, e.getMessage());
                }
            }
        }
    }
}
