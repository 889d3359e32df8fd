/*
 * Handles the server reply to an award claim for ApolloActivity, closing the dialog first on every
 * path. A retcode of 0 plays the beep and vibration, shows retmsg, marks the award taken,
 * refreshes reward states and reports a stats event. Any other outcome shows an error toast.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.stat.StatsReporter;

import org.json.JSONException;
import org.json.JSONObject;

class AwardCallback extends ResponseCallback {
    final ApolloActivity activity;

    AwardCallback(final ApolloActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final Object responseData) {
        BaseActivity.dismissSelfDialog();
        JSONObject resposeData = null;
        if (responseData != null && !"".equals(responseData)) {

            try {
                resposeData = new JSONObject((String) responseData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.error(ApolloActivity.TAG, "doAward resposeData = " + resposeData);
            if (resposeData != null && resposeData.length() > 0) {
                try {
                    // retmsg is read before retcode, so a reply lacking it throws into the catch
                    // and shows the generic failure toast even when retcode is 0.
                    String retMsg = resposeData.getString("retmsg");
                    int retCode = resposeData.getInt("retcode");
                    if (retCode == 0) {
                        ApolloActivity.playBeepSoundAndVibrate();
                        ToastUtil.showSelfToast(activity.context, retMsg);
                        ApolloActivity.setAwardTaken(true);
                        activity.refreshRewardStates();
                        StatsReporter.reportKeyedEvent(activity, "阿波罗计划", "doAward SUCCESS");
                        return;
                    } else {
                        // Example: retcode 7 with retmsg "busy" shows "[7]busy".
                        retMsg = "[" + retCode + "]" + retMsg;
                        ToastUtil.showToast(activity.context, retMsg);
                        return;
                    }

                } catch (Exception e) {
                    Logger.error(ApolloActivity.TAG, e.getMessage());
                }
            }
        }
        // Reached for empty or unparsable input or after a caught exception; the text includes
        // activity.title.
        ToastUtil.showToast(activity.context, "领取" + activity.title + "奖励失败，请重试！");
    }
}
