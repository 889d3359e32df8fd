/*
 * Routes a task-list reply to ApolloActivity. A non-null newUserTaskList goes to parseTaskList
 * with the refresh flag given at construction, and an explicit null goes to onListEmpty. A missing
 * key, nonzero retcode, null reply or unparsable reply goes to onLoadFailed. The outer try
 * swallows any exception, including one thrown by these activity calls, so nothing propagates to
 * the caller.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

class SolomonListCallback extends ResponseCallback {
    private final boolean refresh;
    final ApolloActivity activity;

    SolomonListCallback(final ApolloActivity activity, final boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onResult(final Object responseData) {
        try {
            JSONObject resposeData = null;
            // An empty string is not rejected up front; it fails to parse and ends in
            // onLoadFailed.
            if (responseData != null) {
                try {
                    resposeData = new JSONObject((String) responseData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Logger.error(ApolloActivity.TAG, "getSolomonList resposeData = " + resposeData);
                if (resposeData != null && resposeData.length() > 0) {
                    try {
                        int retCode = resposeData.getInt("retcode");
                        if (retCode == 0) {
                            if (resposeData.has("newUserTaskList")) {
                                // An explicit JSON null reads back as the text "null", which this
                                // check treats as an empty list.
                                if (resposeData.getString("newUserTaskList") == null || "null".equals(resposeData.getString("newUserTaskList"))) {
                                    Logger.error(ApolloActivity.TAG, "getApolloList success not has data doGetNoneDataOpr");
                                    activity.onListEmpty();
                                    return;
                                } else {
                                    Logger.error(ApolloActivity.TAG, "getApolloList success has data doParserData");
                                    activity.parseTaskList(refresh, resposeData.getJSONArray("newUserTaskList"));
                                    return;
                                }
                            } else {
                                Logger.error(ApolloActivity.TAG, "getApolloList success data wrong doFailedOpr");
                                activity.onLoadFailed();
                                return;
                            }

                        }
                    } catch (Exception e) {
                        // After a logged exception, control continues to the onLoadFailed call
                        // below.
                        Logger.error(ApolloActivity.TAG, e.getMessage());
                    }
                }
            }
            Logger.error(ApolloActivity.TAG, "getApolloList failed doFailedOpr");
            activity.onLoadFailed();
        } catch (Exception ex) {
        }
    }

}
