/*
 * Handles the reply to sending a private message from BbMsgActivity. It closes the dialog and
 * shows the server's retmsg as a toast. On retcode 0 it clears the input, disables publishing,
 * resets the reload counter and hands any outList to parseData with mode 11 and no append. A
 * nonzero retcode re-enables publishing. An empty, unparsable or malformed reply shows a fixed
 * failure toast and also re-enables it.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class BbMsgPublishCallback extends ResponseCallback {
    final BbMsgActivity activity;

    BbMsgPublishCallback(final BbMsgActivity bbMsgActivity) {
        super();
        this.activity = bbMsgActivity;
    }

    @Override
    public void onResponse(final Object obj) {
        // Closed first, so the dialog goes away on success, failure and exception alike.
        BaseActivity.dismissSelfDialog();
        JSONObject resposeData = null;
        if (obj != null) {
            try {
                resposeData = new JSONObject((String) obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.error(BbMsgActivity.TAG, "publishBbMsgEx resposeData = "
                    + resposeData);
            if ((resposeData != null) && (resposeData.length() > 0)) {
                try {
                    final int retcode = resposeData.getInt("retcode");
                    final String retmsg = resposeData.getString("retmsg");
                    // The toast shows for success and failure codes alike.
                    ToastUtil.showToast(BbMsgActivity.getCurActivity(), retmsg);
                    if (retcode == 0) {
                        activity.inputEdit.setText("");
                        activity.setPublishEnabled(false);
                        // Resetting pageCount makes BbMsgFetchCallback start its reload delays
                        // again from pageSizes[0].
                        activity.pageCount = 0;
                        Logger.error(BbMsgActivity.TAG, "publishBbMsgEx"
                                + " mTimes = " + activity.pageCount);
                        if (resposeData.has("outList")
                                && ((resposeData.getString("outList") != null)
                                && !("null".equals(resposeData
                                .getString("outList"))))) {
                            Logger.error(BbMsgActivity.TAG,
                                    "publishBbMsgEx success has data doParserData");
                            activity.parseData(
                                    resposeData.getJSONArray("outList"),
                                    11, false);
                        }
                    } else {
                        // Re-enabled so the user can retry; the typed text stays in the input.
                        activity.setPublishEnabled(true);
                    }
                    // A missing retcode or retmsg throws before this return and ends in the
                    // failure path below.
                    return;
                } catch (Exception e2) {
                    Logger.error(BbMsgActivity.TAG, e2.getMessage());
                }
            }
        }
        Logger.error(BbMsgActivity.TAG, "publishBbMsgEx failed");
        ToastUtil.showToast(BbMsgActivity.getCurActivity(), "私密失败，请重试！");
        activity.setPublishEnabled(true);
    }
}
