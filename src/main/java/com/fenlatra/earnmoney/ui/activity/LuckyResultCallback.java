/*
 * Turns the lucky-draw result reply into LuckyActivity's item list and spin state, then posts
 * message 100 to its handler to refresh the UI. The failure paths clear the items, reset spun and
 * spinCount, and also post 100: an empty reply, bad or empty JSON, a non-zero retcode, a missing
 * or null outList, or a read error. When the current user appears in the list, spun is set and
 * spinCount takes that user's added balance.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.em.ui.data.LuckyData;
import com.fenlatra.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LuckyResultCallback extends ResponseCallback{
    final LuckyActivity activity;

    LuckyResultCallback(LuckyActivity result){
        activity = result;
    }
    
	@Override
    public void onResponse(Object response) {
        BaseActivity.dismissSelfDialog();
        JSONObject resposeData = null;

        if (response == null || "".equals(response)) {
            activity.items.clear();
            activity.spun = false;
            activity.spinCount = 0;
            // 刷新ui
            activity.handler.sendMessage(activity.handler.obtainMessage(100));
            return;
        }

        try {
            resposeData = new JSONObject((String) response);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        Logger.error(LuckyActivity.TAG, "getLuckyResult resposeData = " + resposeData);
        if (resposeData == null || resposeData.length() <= 0) {
            activity.items.clear();
            activity.spun = false;
            activity.spinCount = 0;
            // 刷新ui
            activity.handler.sendMessage(activity.handler.obtainMessage(100));
            return;
        }

        try {
            int errorCode = resposeData.getInt("retcode");
            if (errorCode != 0) {
                activity.items.clear();
                activity.spun = false;
                activity.spinCount = 0;
                // 刷新ui
                activity.handler.sendMessage(activity.handler.obtainMessage(100));
                return;
            }

            // The has() check covers a missing key, and the "null" comparison covers a JSON null,
            // which getString renders as that text.
            if (!resposeData.has("outList")
                    || resposeData.getString("outList") == null
                    || "null".equals(resposeData.getString("outList"))) {
                activity.items.clear();
                activity.spun = false;
                activity.spinCount = 0;
                // 刷新ui
                activity.handler.sendMessage(activity.handler.obtainMessage(100));
                return;
            }

            JSONArray jsonArr = resposeData.getJSONArray("outList");
            if (jsonArr == null) {
                return;
            }

            // The list is cleared only once the array is in hand, so a successful reply replaces
            // the items rather than appending to them.
            activity.items.clear();
            for (int i = 0; i < jsonArr.length(); i++) {
                JSONObject jObj = jsonArr.getJSONObject(i);
                // getString and getInt throw when an entry lacks nickname, uid, totalBalacne or
                // curAddBalance. The catch then clears the whole list, including entries already
                // added.
                LuckyData data = new LuckyData(jObj.getString("nickname"),
                        jObj.getInt("uid"), jObj.getInt("totalBalacne"),
                        jObj.getInt("curAddBalance"));

                activity.items.add(data);

                // 幸运币和转盘显示
                if (LuckyActivity.getUserID() == data.getUid()) {
                    activity.spun = true;
                    activity.spinCount = data.getCurAddBalance();
                    // 抽奖按钮和说明更新
                    activity.refreshTitle();
                }

            }

            // 刷新ui
            activity.handler.sendMessage(activity.handler.obtainMessage(100));
        } catch (Exception e) {
            Logger.error(LuckyActivity.TAG, e.getMessage());
            activity.items.clear();
            activity.spun = false;
            activity.spinCount = 0;
            // 刷新ui
            activity.handler.sendMessage(activity.handler.obtainMessage(100));
        }
    }
}
