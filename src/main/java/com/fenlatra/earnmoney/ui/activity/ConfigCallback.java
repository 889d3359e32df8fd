/*
 * Applies a server configuration reply to a BaseActivity. Each object in outList is handed to
 * refreshConfigData in array order, then message 100 goes to the optional handler. Every failure
 * is silent, with no callback and no message: an empty reply, a nonzero retcode, or a missing or
 * null outList.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ConfigCallback extends ResponseCallback {
    final BaseActivity activity;
    private final Handler handler;

    ConfigCallback(final BaseActivity activity, final Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void onResult(final Object responseData) {
        if (responseData != null && !"".equals(responseData)) {
            JSONObject resposeData = null;
            try {
                resposeData = new JSONObject((String) responseData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A parse error only prints a stack trace and leaves resposeData null, so nothing is
            // applied.
            if (resposeData != null && resposeData.length() > 0) {
                try {
                    int retCode = resposeData.getInt("retcode");
                    if (retCode == 0) {
                        if (resposeData.has("outList")) {
                            if (resposeData.getString("outList") != null && !"null".equals(resposeData.getString("outList"))) {
                                JSONArray itemList = resposeData.getJSONArray("outList");
                                if (itemList != null) {
                                    // An empty array applies nothing but still sends message 100.
                                    for (int i = 0; i < itemList.length(); i++) {
                                        JSONObject itemObj = itemList.getJSONObject(i);
                                        if (itemObj != null) {
                                            activity.refreshConfigData(itemObj);
                                        }
                                    }
                                    // If reading or refreshConfigData throws partway, the items
                                    // before it stay applied and message 100 is not sent.
                                    if (handler != null)
                                        handler.sendMessage(handler.obtainMessage(100));
                                }
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.error(BaseActivity.TAG, e.getMessage());
                }
            }
        }
    }

}
