/*
 * Processes a server reply to a walk-photo request. It dismisses the shared progress dialog,
 * parses the String reply as JSON, logs it under WalkPhotoActivity's tag, and reads retcode and
 * retmsg. Item counts and flags set earlier by the click listeners are left as they are, whatever
 * the reply says.
 */
package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;

class BelittleWalkPhotoCallback extends ResponseCallback {

    @Override
    public void onResponse(Object data) {
        JSONObject resposeData = null;
        // Runs before any check, so the dialog closes even when data is null, empty or not valid
        // JSON.
        BaseActivity.dismissSelfDialog();
        if (data != null
                && !"".equals(data)) {
            try {
                resposeData = new JSONObject((String) data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.error(WalkPhotoActivity.TAG,
                    "belittleWalkPhotoEx resposeData = "
                            + resposeData);
            if (resposeData != null
                    && resposeData.length() > 0) {
                try {
                    // getInt and getString throw when a key is missing; the catch logs the message
                    // instead.
                    int ret = resposeData.getInt("retcode");
                    String retmsg = resposeData.getString("retmsg");
                    if (ret != 0) {
                        String showMsg = "["
                                + ret + "]"
                                + retmsg;
                    }
                } catch (Exception ex) {
                    Logger.error(WalkPhotoActivity.TAG,
                            ex.getMessage());
                }
            }
        }
    }
}
