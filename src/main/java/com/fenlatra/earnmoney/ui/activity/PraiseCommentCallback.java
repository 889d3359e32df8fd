/*
 * Processes the reply to a comment request made from WalkPhotoCommentActivity. It dismisses the
 * shared progress dialog, parses the String reply as JSON, logs it under the comment activity's
 * tag, and reads retcode and retmsg. The comment's count and flag, already set by
 * CommentPraiseListener, stay as they are for every retcode.
 */
package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;

class PraiseCommentCallback extends ResponseCallback {
    
    final WalkPhotoCommentActivity activity;
    
    PraiseCommentCallback(final WalkPhotoCommentActivity activity){
        this.activity= activity;
    }

    @Override
    public void onResponse(Object data) {
        JSONObject resposeData = null;
        // Runs before any check, so the dialog closes even when data is null or empty.
        BaseActivity.dismissSelfDialog();
        if (data != null && !"".equals(data)) {
            try {
                resposeData = new JSONObject((String) data);
            } catch (JSONException e) {
                // A JSON syntax error only prints the trace and leaves resposeData null, skipping
                // the checks below.
                e.printStackTrace();
            }
            Logger.error(WalkPhotoCommentActivity.TAG,
                    "praiseWalkPhotoCommentEx resposeData = "
                            + resposeData);
            if (resposeData != null && resposeData.length() > 0) {
                try {
                    // A missing retcode or retmsg throws JSONException, which the catch logs.
                    int ret = resposeData.getInt("retcode");
                    String retmsg = resposeData.getString("retmsg");
                    if (ret != 0) {
                        String showMsg = "[" + ret + "]" + retmsg;
                    }
                } catch (Exception ex) {
                    Logger.error(WalkPhotoCommentActivity.TAG, ex.getMessage());
                }
            }
        }
    }
}
