/*
 * Processes the server reply that configures an idle session in LeisureActivity. After dismissing
 * the progress dialog, it parses the JSON and shows the server message. On a zero retcode it
 * copies the timing and reward settings into the activity's fields. It then adds the server's
 * onlineTime to the stored daily total, redraws the views, and finishes the activity when the
 * daily cap is reached or no time is left. Empty, unparsable or failing replies show a
 * load-failure toast and finish the activity.
 */
package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

class LeisureInfoCallback extends ResponseCallback{
    final LeisureActivity activity;

    LeisureInfoCallback(LeisureActivity leisure){
        activity = leisure;
    }

    @Override
    public void onResponse(Object response) {
        BaseActivity.dismissSelfDialog();
        JSONObject resposeData = null;

        if (response == null || "".equals(response)) {
            ToastUtil.showToast(activity.getCurActivity(), "加载失败，请重试");
            activity.finish();
            return;
        }
        
        try {
            // Parse errors are only printed; the null check below turns them into the same failure
            // exit.
            resposeData = new JSONObject((String) response);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Logger.error(LeisureActivity.TAG, "getGuojiInfo resposeData = " + resposeData);
        if (resposeData == null || resposeData.length() <= 0) {
            ToastUtil.showToast(activity.getCurActivity(), "加载失败，请重试");
            activity.finish();
            return;
        }
        
        try {
            // getInt throws if retcode is missing, which the catch at the end turns into a load
            // failure.
            int errorCode = resposeData.getInt("retcode");
            String strMsg = resposeData.optString("retmsg");
            // The message is shown before the code is checked. A non-zero retcode therefore shows
            // the server text but keeps the activity open without loading any settings.
            ToastUtil.showToast(activity.getCurActivity(), strMsg);
            if (errorCode != 0) {
                return;
            }
            
            // 默认时长
            activity.totalTime = resposeData.optLong("defaultTime");
            // 时长奖励
            activity.lastTime = resposeData.optLong("award");
            // 每日挂机上限
            activity.maxDailyTime = resposeData.optLong("maxPerDayTime");
            // 结算间隔
            activity.intervalSeconds = resposeData.optLong("timeDuration");
            // 每个结算间隔的奖励
            activity.rewardPerInterval = resposeData.optLong("perDurationAward");
            // 挂机剩余时长
            activity.remainingSeconds = resposeData.optLong("leftTime");
            // 已挂机时长
            activity.bonusCounter = resposeData.optLong("onlineTime");
            // 挂机热身广告间隔
            activity.baseInterval = resposeData.optLong("freshAdDuration");
            // 下载后加时
            activity.downloadBonusMinutes = resposeData.optLong("downloadAddTime");
            // 分享后加时
            activity.shareBonusMinutes = resposeData.optLong("swShareAddTime");
            activity.offlineBonusMinutes = resposeData.optLong("childAddTime");
            
            // 今日挂机时长
            activity.setEncodedOnlineTime(activity.getOnlineTime() + activity.bonusCounter);

            // Views are refreshed with the new values before the limit checks, so the screen
            // updates even when the activity then finishes.
            activity.refreshViews();
            
            // The total read back through getOnlineTime is compared with the cap, and a total
            // equal to the cap already counts as used up. For example, with maxPerDayTime 3600, a
            // total of 3600 finishes the activity.
            if (activity.getOnlineTime() >= activity.maxDailyTime) {
                ToastUtil.showToast(activity.getCurActivity(), "防沉迷开启，今日挂机时长已用完，明天再来吧！");
                activity.finish();
                return;
            }
            
            // A zero or negative leftTime ends the session, and so does a missing leftTime, which
            // optLong reads as 0.
            if (activity.remainingSeconds <= 0) {
                ToastUtil.showToast(activity.getCurActivity(), "挂机时长已用完，赶紧去下载、分享获得更多挂机时长吧");
                activity.finish();
                return;
            }

        } catch (Exception e) {
            Logger.error(LeisureActivity.TAG, e.getMessage());
            ToastUtil.showToast(activity.getCurActivity(), "加载失败，请重试");
            activity.finish();
        }
    }
}
