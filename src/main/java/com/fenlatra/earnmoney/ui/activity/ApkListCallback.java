/*
 * Parses a paged app-list reply and routes it to one of three ApkActivity outcomes. A non-null
 * outList goes to parseApkList, an explicit null goes to showEmptyList, and everything else goes
 * to onApkListFailed. A reply counts only when its offset and limit equal those currently held in
 * the shared ApkListViewData. The refresh flag given at construction is passed unchanged to
 * parseApkList.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

class ApkListCallback extends ResponseCallback {
    private final boolean refresh;
    final ApkActivity activity;
    private final ApkListViewData viewData;

    ApkListCallback(final ApkActivity activity, final ApkListViewData viewData, final boolean refresh) {
        this.activity = activity;
        this.viewData = viewData;
        this.refresh = refresh;
    }

    @Override
    public void onResult(final Object responseData) {
        JSONObject resposeData = null;
        if (responseData != null) {
            try {
                // A parse failure leaves resposeData null, which drops to the failure call at the
                // end.
                resposeData = new JSONObject((String) responseData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.error(ApkActivity.TAG, "getApkListInfo resposeData = " + resposeData);
            if (resposeData != null && resposeData.length() > 0) {
                try {
                    int retCode = resposeData.getInt("retcode");
                    // A nonzero retcode, like a missing key that throws into the catch, also ends
                    // in the failure call at the end.
                    if (retCode == 0) {
                        int offset = resposeData.getInt("offset");
                        int limit = resposeData.getInt("limit");
                        // Example: if the view data holds offset 21 and limit 21 but the reply
                        // says offset 0, the reply is treated as a failure and is not merged into
                        // the list.
                        if (offset == viewData.offset && limit == viewData.limit) {
                            if (resposeData.has("outList")) {
                                    // org.json reads a JSON null as the text "null", so both
                                    // checks send an explicit null list to the empty-list display.
                                    if (resposeData.getString("outList") == null || "null".equals(resposeData.getString("outList"))) {
                                        Logger.error(ApkActivity.TAG, "getApkListInfo success not has data doGetNoneDataOpr viewData = " + viewData);
                                        activity.showEmptyList(viewData);
                                    } else {
                                        Logger.error(ApkActivity.TAG, "getApkListInfo success has data doParserData viewData = " + viewData);
                                        activity.parseApkList(refresh, offset, resposeData.getJSONArray("outList"), viewData);
                                    }
                            } else {
                                Logger.error(ApkActivity.TAG, "getApkListInfo success data wrong doFailedOpr");
                                activity.onApkListFailed(viewData);
                            }
                            return;
                        } else {
                            Logger.error(ApkActivity.TAG, "getApkListInfo success data wrong doFailedOpr");
                            activity.onApkListFailed(viewData);
                            return;
                        }
                    }
                } catch (Exception e) {
                    Logger.error(ApkActivity.TAG, e.getMessage());
                }
            }
        }
        Logger.error(ApkActivity.TAG, "getApkListInfo failed doFailedOpr");
        activity.onApkListFailed(viewData);
    }

}
