/*
 * Handles the daily sign-in reply. It closes the dialog, shows a reward notice through
 * showExpectionEntry, and reports a sign-in stats event tagged with the user ID. Retcode 0 shows
 * the awarded amount and marks sign-in done. 20020010 also marks it done, with an
 * already-signed-in notice. 20020011 asks the user to log in. Empty, unparsable or incomplete
 * replies show a generic failure and report SIGN_IN_FAILED.
 */
package com.fenlatra.earnmoney.ui.activity;

import java.util.HashMap;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.em.R;
import com.fenlatra.em.stat.StatsReporter;

import org.json.JSONException;
import org.json.JSONObject;

class SignInCallback extends ResponseCallback {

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
            if (resposeData != null && resposeData.length() > 0) {
                try {
                    int retCode = resposeData.getInt("retcode");
                    Logger.error(BaseActivity.TAG, "signIn retcode = " + retCode);
                    if (retCode == 0) {
                        // A missing signInBanlace key throws before any notice is shown and ends
                        // in the generic failure notice at the end.
                        int signInBanlace = resposeData.getInt("signInBanlace");
                        // The text is built from the current activity's app_name and cash_name
                        // string resources around the amount.
                        BaseActivity.showExpectionEntry("奖励提示", "领取成功，感谢您使用" + BaseActivity.getCurActivity().getString(R.string.app_name) + "，这里是" + signInBanlace + BaseActivity.getCurActivity().getString(R.string.cash_name) + "，请笑纳!", 2, 10, false);
                        ApolloActivity.setSignedIn(true);

                        HashMap<String, String> props = new HashMap<String, String>();
                        props.put("uid", String.valueOf(BaseActivity.getUserID()));
                        StatsReporter.reportEventWithParams(BaseActivity.getContext(), StatsReporter.EVENT_SIGN_IN, StatsReporter.SIGN_IN_SUCCESS, props);
                    } else if (20020010 == retCode) {
                        BaseActivity.showExpectionEntry("奖励提示", "您今天已经签到过，请明天再来！感谢您使用" + BaseActivity.getCurActivity().getString(R.string.app_name) + "。", 1, 10, false);
                        // The signed-in flag is set for a repeat attempt just as for a success.
                        ApolloActivity.setSignedIn(true);

                        HashMap<String, String> props = new HashMap<String, String>();
                        props.put("uid", String.valueOf(BaseActivity.getUserID()));
                        StatsReporter.reportEventWithParams(BaseActivity.getContext(), StatsReporter.EVENT_SIGN_IN, StatsReporter.SIGN_IN_REPEATED, props);
                    } else if ("20020011".equals(String.valueOf(retCode))) {
                        BaseActivity.showExpectionEntry("奖励提示", "请登录后，在‘每日签到’领取奖励！感谢您使用" + BaseActivity.getCurActivity().getString(R.string.app_name) + "。", 1, 6, false);
                        HashMap<String, String> props = new HashMap<String, String>();
                        props.put("uid", String.valueOf(BaseActivity.getUserID()));
                        StatsReporter.reportEventWithParams(BaseActivity.getContext(), StatsReporter.EVENT_SIGN_IN, StatsReporter.SIGN_IN_FAILED, props);
                    }
                    // Any other retcode returns here with no notice and no stats event.
                    return;
                } catch (Exception e) {
                    Logger.error(BaseActivity.TAG, e.getMessage());
                }
            }
        }
        BaseActivity.showExpectionEntry("奖励提示", "领取奖励失败，请稍后重试！", 1, 10, false);
        HashMap<String, String> props = new HashMap<String, String>();
        props.put("uid", String.valueOf(BaseActivity.getUserID()));
        StatsReporter.reportEventWithParams(BaseActivity.getContext(), StatsReporter.EVENT_SIGN_IN, StatsReporter.SIGN_IN_FAILED, props);
    }

}
