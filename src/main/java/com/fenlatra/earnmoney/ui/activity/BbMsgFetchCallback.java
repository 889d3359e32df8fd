/*
 * Handles a message-list reply for BbMsgActivity. It first schedules the next timed reload, then
 * parses the JSON text. The result goes to parseData, doGetNoneDataOpr or doFailedOpr together
 * with the mode and append flag fixed when the callback was built. A reply succeeds only when
 * retcode is 0, the echoed limit equals activity.limit and outList is present; an outList of null
 * means no data. Every other outcome, including empty or unparsable text and a thrown exception,
 * ends in doFailedOpr.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

class BbMsgFetchCallback extends ResponseCallback {
    final BbMsgActivity activity;
    /**
     * Not read here, only passed on unchanged to the activity's parse and fallback methods, as is
     * append.
     */
    private final int mode;
    private final boolean append;

    BbMsgFetchCallback(final BbMsgActivity bbMsgActivity, final int i,
                       final boolean dataAppend) {
        super();
        this.activity = bbMsgActivity;
        this.mode = i;
        this.append = dataAppend;
    }

    @Override
    public void onResponse(final Object obj) {
        // schedule the next automatic reload, delay in seconds taken from the array
        if (activity.pageCount <= (activity.pageSizes.length - 1)) {
            activity.handler
                    .sendMessageDelayed(activity.handler
                                    .obtainMessage(4),
                            activity.pageSizes[activity.pageCount] * 1000);
            activity.pageCount++;
            Logger.error(BbMsgActivity.TAG, "getBBMsg"
                    + " mTimes = " + activity.pageCount);
        }
        JSONObject resposeData = null;
        if (obj != null) {
            try {
                resposeData = new JSONObject((String) obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.error(BbMsgActivity.TAG, "getBBMsg resposeData = " + resposeData);
            if ((resposeData != null) && (resposeData.length() > 0)) {
                try {
                    // getInt throws when retcode is missing, and the catch below turns that into a
                    // failure.
                    final int resCode = resposeData.getInt("retcode");
                    if (resCode == 0) {
                        // A reply whose limit differs from activity.limit at this moment is
                        // handled as a failure.
                        if (resposeData.getInt("limit") == activity.limit
                                && resposeData.has("outList")) {
                            // getString gives the text form, so a JSON null arrives as the string
                            // "null".
                            if ((resposeData.getString("outList") != null)
                                    && !("null"
                                    .equals(resposeData.getString("outList")))) {
                                Logger.error(BbMsgActivity.TAG,
                                        "getBBMsg success has data doParserData");
                                activity.parseData(
                                        resposeData.getJSONArray("outList"),
                                        this.mode, this.append);
                            } else {
                                Logger.error(BbMsgActivity.TAG,
                                        "getBBMsg success not has data doGetNoneDataOpr");
                                activity.doGetNoneDataOpr(this.mode,
                                        this.append);
                            }
                        } else {
                            Logger.error(BbMsgActivity.TAG,
                                    "getBBMsg success data wrong doFailedOpr");
                            activity.doFailedOpr(this.mode,
                                    this.append);
                        }
                        // Only a zero retcode returns here; a nonzero one falls through to
                        // doFailedOpr.
                        return;
                    }
                } catch (Exception e2) {
                    Logger.error(BbMsgActivity.TAG, e2.getMessage());
                }
            }
        }
        Logger.error(BbMsgActivity.TAG, "getBBMsg failed doFailedOpr");
        activity.doFailedOpr(this.mode, this.append);
    }
}
