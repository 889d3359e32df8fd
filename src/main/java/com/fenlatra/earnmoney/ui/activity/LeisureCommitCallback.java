package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

/**
 * Handles the settlement reply. Success always ends the session, and every failure restores the
 * claim button for a retry.
 */
class LeisureCommitCallback extends ResponseCallback{
    final LeisureActivity activity;
    LeisureCommitCallback(LeisureActivity leisure){
        activity = leisure;
    }

	@Override
	public void onResponse(Object paramObject) {
        BaseActivity.dismissSelfDialog();
        JSONObject localJSONObject = null;
        
        if (paramObject == null || "".equals(paramObject)) {
            // 设置切换可以重启
            ToastUtil.showToast(LeisureActivity.getContext(), "获取奖励失败，请重试！");
            activity.showClaimButton();
            return;
        }
        
        try {
            // A parse failure leaves the object null, so it takes the retry path at the end.
            localJSONObject = new JSONObject((String)paramObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Logger.error(LeisureActivity.TAG, "commitGuijiAwardEx resposeData = " + localJSONObject);
        if (localJSONObject != null) {
            if (localJSONObject.length() > 0) {
                try {
                    int errorCode = localJSONObject.getInt("retcode");
                    // getString throws when retmsg is missing, which lands in the retry branch
                    // below.
                    String errorMsg = localJSONObject.getString("retmsg");
                    
                    if (errorCode == 0) {
                        long awardMinute = localJSONObject.optLong("award");
                        
                        // Only a positive award gets the custom toast and the coin sound.
                        if (awardMinute > 0) {
                            ToastUtil.showSelfToast(LeisureActivity.getContext(), errorMsg);
                            // 金币播放
                            BaseActivity.playBeepSoundAndVibrate();
                        } else {
                            ToastUtil.showToast(LeisureActivity.getContext(), errorMsg);
                        }
                        
                        ToastUtil.showToast(LeisureActivity.getContext(), "本次挂机已结束，请稍后再来");
                        // Finishes whenever retcode is 0, whatever the award.
                        activity.finish();
                    } else {
                        ToastUtil.showToast(LeisureActivity.getContext(), errorMsg);
                        // 设置切换可以重启
                        activity.showClaimButton();
                    }
                    
                } catch (Exception localJSONException) {
                	Logger.error(LeisureActivity.TAG, localJSONException.getMessage());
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
