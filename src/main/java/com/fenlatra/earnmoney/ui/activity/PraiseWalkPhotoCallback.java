/*
 * Processes a server reply to a walk-photo request. It dismisses the shared progress dialog, turns
 * the String reply into JSON, logs it under WalkPhotoActivity's tag, and reads retcode and retmsg.
 * No item state or list is changed here for either a zero or a nonzero retcode.
 */
package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;

class PraiseWalkPhotoCallback extends ResponseCallback {

    @Override
    public void onResponse(Object data) {
        JSONObject resposeData = null;
        // Dismissed before the null and empty checks, so the dialog closes on every reply.
        BaseActivity.dismissSelfDialog();
        if (data != null
                && !"".equals(data)) {
            try {
                resposeData = new JSONObject((String) data);
            } catch (JSONException e) {
                // A parse failure leaves resposeData null, so the retcode block is skipped.
                e.printStackTrace();
            }
            Logger.error(WalkPhotoActivity.TAG,
                    "praiseWalkPhotoEx resposeData = "
                            + resposeData);
            if (resposeData != null
                    && resposeData.length() > 0) {
                try {
                    // Missing keys throw, and the message is logged by the catch below.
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
