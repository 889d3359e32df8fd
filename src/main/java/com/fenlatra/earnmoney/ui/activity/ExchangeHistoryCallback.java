/*
 * Applies one page of exchange history returned for ExchangeHistoryActivity. A reply is accepted
 * only when retcode is 0 and its echoed offset and limit equal the activity's current values. It
 * then either shows the empty state or hands outList, the offset and the loadMore flag to
 * parseHistory. Every other outcome, including a missing body, a parse error or a non-zero
 * retcode, ends in showLoadFailed.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ExchangeHistoryCallback extends ResponseCallback {
    private final boolean loadMore;
    final ExchangeHistoryActivity activity;

    ExchangeHistoryCallback(ExchangeHistoryActivity activity, boolean loadMore){
        super();
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onResponse(Object obj) {
        if (obj != null) {
            JSONObject resposeData = null;
            try {
                resposeData = new JSONObject((String) obj);
            } catch (JSONException je) {
                je.printStackTrace();
            }
            Logger.debug(ExchangeHistoryActivity.TAG, "getExchangeHistory resposeData = " + resposeData);
            if (resposeData != null && resposeData.length() > 0) {
                try {
                    int retcode = resposeData.getInt("retcode");
                    if (retcode == 0) {
                        int retOffset = resposeData.getInt("offset");
                        int retLimit = resposeData.getInt("limit");
                        // A reply whose offset or limit no longer matches the activity's values,
                        // or that lacks outList, counts as failed rather than being merged.
                        if (retOffset != activity.offset || retLimit != activity.limit || !resposeData.has("outList")) {
                            Logger.debug(ExchangeHistoryActivity.TAG, "getExchangeHistory success data wrong doFailedOpr");
                            activity.showLoadFailed();
                        } else if (resposeData.getString("outList") == null || "null".equals(resposeData.getString("outList"))) {
                            Logger.debug(ExchangeHistoryActivity.TAG, "getExchangeHistory success not has data doGetNoneDataOpr");
                            activity.showEmpty();
                        } else {
                            JSONArray jsonArray = resposeData.getJSONArray("outList");
                            Logger.debug(ExchangeHistoryActivity.TAG, "getExchangeHistory success has data doParserData = " + jsonArray);
                            activity.parseHistory(loadMore, retOffset, jsonArray);
                        }
                        // Returning here keeps a handled success from falling through to the
                        // failure call at the end.
                        return;
                    }
                } catch (Exception e) {
                    Logger.debug(ExchangeHistoryActivity.TAG, e.getMessage());
                }
            }
        }
        Logger.debug(ExchangeHistoryActivity.TAG, "getExchangeHistory failed doFailedOpr");
        activity.showLoadFailed();
    }

}
