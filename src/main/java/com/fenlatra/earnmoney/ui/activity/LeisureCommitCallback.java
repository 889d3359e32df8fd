/*
 * Handles the server reply to submitting idle time for a reward in LeisureActivity, and first
 * dismisses the shared progress dialog. A zero retcode ends the session: it shows the server
 * message, adds a sound and vibration when the award is positive, shows a closing toast, then
 * finishes the activity. Any other outcome restores the claim button so the user can try again,
 * after a retry toast or the server's message. Those outcomes are an empty reply, unparsable or
 * empty JSON, a non-zero code, or a missing field.
 */
package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

class LeisureCommitCallback extends ResponseCallback{
    final LeisureActivity activity;
    LeisureCommitCallback(LeisureActivity leisure){
        activity = leisure;
    }

	@Override
	public void onResponse(Object response) {
        BaseActivity.dismissSelfDialog();
        JSONObject responseData = null;
        
        if (response == null || "".equals(response)) {
            // 设置切换可以重启
            ToastUtil.showToast(LeisureActivity.getContext(), "获取奖励失败，请重试！");
            activity.showClaimButton();
            return;
        }
        
        try {
            // A parse failure is only printed; responseData stays null and falls through to the
            // retry branch at the end.
            responseData = new JSONObject((String)response);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Logger.error(LeisureActivity.TAG, "commitGuijiAwardEx resposeData = " + responseData);
        if (responseData != null) {
            if (responseData.length() > 0) {
                try {
                    // getInt and getString throw when retcode or retmsg is absent, which sends
                    // control to the catch block's retry path.
                    int errorCode = responseData.getInt("retcode");
                    String errorMsg = responseData.getString("retmsg");
                    
                    if (errorCode == 0) {
                        // optLong yields 0 for a missing award, which selects the plain toast with
                        // no sound.
                        long awardMinute = responseData.optLong("award");
                        
                        if (awardMinute > 0) {
                            ToastUtil.showSelfToast(LeisureActivity.getContext(), errorMsg);
                            // 金币播放
                            BaseActivity.playBeepSoundAndVibrate();
                        } else {
                            ToastUtil.showToast(LeisureActivity.getContext(), errorMsg);
                        }
                        
                        ToastUtil.showToast(LeisureActivity.getContext(), "本次挂机已结束，请稍后再来");
                        activity.finish();
                    } else {
                        ToastUtil.showToast(LeisureActivity.getContext(), errorMsg);
                        // 设置切换可以重启
                        activity.showClaimButton();
                    }
                    
                } catch (Exception e) {
                	Logger.error(LeisureActivity.TAG, e.getMessage());
                    // 设置切换可以重启
                    ToastUtil.showToast(LeisureActivity.getContext(), "获取奖励失败，请重试！");
                    activity.showClaimButton();
                }
            } else {
                // 设置切换可以重启
                ToastUtil.showToast(LeisureActivity.getContext(), "获取奖励失败，请重试！");
                activity.showClaimButton();
            }
        } else {
            // 设置切换可以重启
            ToastUtil.showToast(LeisureActivity.getContext(), "获取奖励失败，请重试！");
            activity.showClaimButton();
        }
	}
	
}
