package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;

/**
 * Loads the latest issue. Mode 2 shows the result, any other mode refreshes the screen, and
 * failures pass the mode to onLoadFailed.
 */
class LuckyCompetitionIssueCallback extends ResponseCallback{
    final LuckyCompetitionActivity activity;
    private final int mode;

    LuckyCompetitionIssueCallback(LuckyCompetitionActivity act, int mode){
        activity = act;
        this.mode = mode;
    }

    @Override
    public void onResponse(Object paramObject) {
        // Anything thrown outside the inner handling, including from onLoadFailed, ends in the
        // outer catch without a log.
        try {
            // Only null counts as failure here; an empty string fails at parsing and ends in the
            // length check below.
            if (paramObject == null) {
                Logger.error(LuckyCompetitionActivity.TAG, "getLastestIssue failed doFailedOpr");
                activity.onLoadFailed(this.mode);
            } else{
                JSONObject localJSONObject = null;

                try {
                    localJSONObject = new JSONObject((String) paramObject);
                } catch (JSONException localJSONException) {
                    localJSONException.printStackTrace();
                }

                    Logger.error(LuckyCompetitionActivity.TAG, "getLastestIssue resposeData = "
                        + localJSONObject);
                if (localJSONObject == null || localJSONObject.length() <= 0) {
                    Logger.error(LuckyCompetitionActivity.TAG, "getLastestIssue failed doFailedOpr");
                    activity.onLoadFailed(this.mode);
                    return;
                }
                
                try {
                    int errorCode = localJSONObject.getInt("retcode");
                    if (errorCode != 0) {
                        Logger.error(LuckyCompetitionActivity.TAG, "getLastestIssue failed doFailedOpr");
                        activity.onLoadFailed(this.mode);
                        return;
                    }

                    // Each field is set only when its key is present, so absent keys keep the
                    // values from an earlier load.
                    if (localJSONObject.has("curTime")) {
                        activity.issueId = localJSONObject.getString("curTime");
                    }

                    if (localJSONObject.has("beginTime")) {
                        activity.issueTimeA = localJSONObject.getLong("beginTime");
                    }
                    if (localJSONObject.has("endTime")) {
                        activity.issueTimeB = localJSONObject.getLong("endTime");
                    }

                     if (localJSONObject.has("inputTime")) {
                        activity.inputTime = localJSONObject.getLong("inputTime");
                     }
                    if (localJSONObject.has("commitTime")) {
                        activity.commitTime = localJSONObject.getLong("commitTime");
                    }
                    if (localJSONObject.has("abortTime")) {
                        activity.abortTime = localJSONObject.getLong("abortTime");
                    }
                    if (localJSONObject.has("awardInfo")) {
                        activity.awardInfo = localJSONObject.getString("awardInfo");
                    }
                    if (localJSONObject.has("ruleInfo")) {
                        activity.ruleHtml = localJSONObject.getString("ruleInfo");
                        // The text "null" becomes an empty rule string.
                        if ("null".equals(activity.ruleHtml)) {
                            activity.ruleHtml = "";
                        }
                    }
                    
                    if (localJSONObject.has("shareUrl")) {
                        activity.extraInfo = localJSONObject.getString("shareUrl");
                    }
                    if (localJSONObject.has("luckyNumber")) {
                        activity.luckyValue = localJSONObject.getInt("luckyNumber");
                    }

                    if (localJSONObject.has("acIssue")) {
                        activity.sessionToken = localJSONObject.getString("acIssue");
                    }
                    if (localJSONObject.has("acType")) {
                        activity.userState = localJSONObject.getInt("acType");
                    }

                    // Mode 2 comes from the repeat click in LuckyCompetitionClickListener.
                    if (2 == mode) {
                        activity.showResult(activity.awardInfo);
                    } else {
                        activity.refreshUi();
                    }

                } catch (Exception localJSONException) {
                    Logger.error(LuckyCompetitionActivity.TAG, localJSONException.getMessage());
                    Logger.error(LuckyCompetitionActivity.TAG, "getLastestIssue failed doFailedOpr");
                    activity.onLoadFailed(this.mode);
                }
            }
        } catch (Exception e) {
        }

    }
}
