/*
 * Parses the latest-issue reply for LuckyCompetitionActivity and copies whichever fields are
 * present into the activity. A null reply, unparsable or empty JSON, a non-zero retcode or any
 * field read error calls onLoadFailed with the callback's mode. On success, mode 2 shows the
 * result built from the award info, while any other mode redraws the whole UI. Absent keys leave
 * the activity's earlier values untouched, so a partial reply merges with the existing state.
 */
package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;

class LuckyCompetitionIssueCallback extends ResponseCallback{
    final LuckyCompetitionActivity activity;
    /**
     * Passed back to onLoadFailed and used to pick the success action: 2 shows the result,
     * anything else refreshes the UI.
     */
    private final int mode;

    LuckyCompetitionIssueCallback(LuckyCompetitionActivity act, int mode){
        activity = act;
        this.mode = mode;
    }

    @Override
    public void onResponse(Object response) {
        // Exceptions from showResult or refreshUi are caught by the inner catch and reported as
        // load failures. Anything thrown from onLoadFailed itself is swallowed by this outer try.
        try {
            if (response == null) {
                Logger.error(LuckyCompetitionActivity.TAG, "getLastestIssue failed doFailedOpr");
                activity.onLoadFailed(this.mode);
            } else{
                JSONObject responseData = null;

                try {
                    // Parse errors are printed and leave responseData null, which the next check
                    // turns into a load failure.
                    responseData = new JSONObject((String) response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                    Logger.error(LuckyCompetitionActivity.TAG, "getLastestIssue resposeData = "
                        + responseData);
                if (responseData == null || responseData.length() <= 0) {
                    Logger.error(LuckyCompetitionActivity.TAG, "getLastestIssue failed doFailedOpr");
                    activity.onLoadFailed(this.mode);
                    return;
                }
                
                try {
                    // getInt throws when retcode is missing, and the inner catch reports that as a
                    // load failure.
                    int errorCode = responseData.getInt("retcode");
                    if (errorCode != 0) {
                        Logger.error(LuckyCompetitionActivity.TAG, "getLastestIssue failed doFailedOpr");
                        activity.onLoadFailed(this.mode);
                        return;
                    }

                    // Each field is read only when its key exists. has() is also true for a JSON
                    // null, and getLong or getInt on such a value throws into the catch.
                    if (responseData.has("curTime")) {
                        activity.issueId = responseData.getString("curTime");
                    }

                    if (responseData.has("beginTime")) {
                        activity.issueTimeA = responseData.getLong("beginTime");
                    }
                    if (responseData.has("endTime")) {
                        activity.issueTimeB = responseData.getLong("endTime");
                    }

                     if (responseData.has("inputTime")) {
                        activity.inputTime = responseData.getLong("inputTime");
                     }
                    if (responseData.has("commitTime")) {
                        activity.commitTime = responseData.getLong("commitTime");
                    }
                    if (responseData.has("abortTime")) {
                        activity.abortTime = responseData.getLong("abortTime");
                    }
                    if (responseData.has("awardInfo")) {
                        activity.awardInfo = responseData.getString("awardInfo");
                    }
                    if (responseData.has("ruleInfo")) {
                        activity.ruleHtml = responseData.getString("ruleInfo");
                        // getString renders a JSON null as the text "null", so that case becomes
                        // an empty rule text.
                        if ("null".equals(activity.ruleHtml)) {
                            activity.ruleHtml = "";
                        }
                    }
                    
                    if (responseData.has("shareUrl")) {
                        activity.extraInfo = responseData.getString("shareUrl");
                    }
                    if (responseData.has("luckyNumber")) {
                        activity.luckyValue = responseData.getInt("luckyNumber");
                    }

                    if (responseData.has("acIssue")) {
                        activity.sessionToken = responseData.getString("acIssue");
                    }
                    if (responseData.has("acType")) {
                        activity.userState = responseData.getInt("acType");
                    }

                    // For example, a callback built with mode 2 calls showResult with the
                    // just-updated awardInfo, while mode 1 or any other value calls refreshUi.
                    if (2 == mode) {
                        activity.showResult(activity.awardInfo);
                    } else {
                        activity.refreshUi();
                    }

                } catch (Exception e) {
                    Logger.error(LuckyCompetitionActivity.TAG, e.getMessage());
                    Logger.error(LuckyCompetitionActivity.TAG, "getLastestIssue failed doFailedOpr");
                    activity.onLoadFailed(this.mode);
                }
            }
        } catch (Exception e) {
        }

    }
}
