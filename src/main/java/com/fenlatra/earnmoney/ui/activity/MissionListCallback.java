/*
 * Handles the mission list page reply for the main screen by parsing it as JSON. On retcode 0, it
 * passes the outList array to the activity's parser only when the reply's offset and limit match
 * the page the activity is waiting for.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

class MissionListCallback extends ResponseCallback {

    final MainActivity activity;

    /**
     * Passed unchanged to doParserMissionData along with the reply's offset.
     */
    private final boolean refresh;

    MissionListCallback(
            final MainActivity activity, final boolean refresh) {
        super();
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onResult(Object result) {
        try {
            if (result != null) {
                int offset;
                int limit;
                JSONObject resposeData;
                try {
                    resposeData = new JSONObject((String) result);
                } catch (JSONException e) {
                    resposeData = null;
                    e.printStackTrace();
                }

                Logger.error(MainActivity.logTag, "getMissionList resposeData = " + resposeData);
                if (resposeData != null && resposeData.length() > 0) {
                    try {
                        if (0 == resposeData.getInt("retcode")) {
                            offset = resposeData.getInt("offset");
                            limit = resposeData.getInt("limit");

                            // An offset or limit that differs from the activity's current paging
                            // values marks a reply for another page, so it is dropped and only the
                            // loading dialog is closed; for example, a reply with offset 20 is
                            // dropped while missionOffset is 40.
                            if (offset == activity.missionOffset
                                    && limit == activity.missionLimit
                                    && resposeData.has("outList")) {
                                // A JSON null outList reads back as the text "null", so both
                                // checks are needed to treat it as having no data.
                                if (resposeData.getString("outList") != null
                                        && !("null").equals(resposeData.getString("outList"))) {
                                    Logger.error(MainActivity.logTag,
                                            "getMissionList success has data doParserMissionData");
                                    activity.doParserMissionData(refresh, offset,
                                            resposeData.getJSONArray("outList"));
                                } else {
                                    Logger.error(MainActivity.logTag,
                                            "getMissionList success not has data doGetNoneMissionDataOpr");
                                    activity.hideLoadingDialog();
                                }
                            } else {
                                Logger.error(MainActivity.logTag,
                                        "getMissionList success data wrong doFailedMissionOpr");
                                activity.dismissLoadingDialog();
                            }

                            // Every retcode 0 reply ends here; a nonzero retcode, like a parse or
                            // read error, falls through to the failure path below.
                            return;
                        }

                    } catch (Exception e) {
                        Logger.error(MainActivity.logTag, e.getMessage());
                    }
                }
            }

            Logger.error(MainActivity.logTag, "getMissionList failed doFailedMissionOpr");
            activity.dismissLoadingDialog();
        } catch (Exception e) {
        }
    }
}
