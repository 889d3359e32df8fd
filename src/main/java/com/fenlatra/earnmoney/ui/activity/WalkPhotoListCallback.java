/*
 * Parses one page of walk photos for WalkPhotoActivity and sends the result to one of three
 * activity methods. A reply with retcode 0, limit 20 and an outList key goes to parseWalkPhotos
 * with the construction-time listType, or to onLoadEmpty when outList is JSON null. Null data, a
 * nonzero retcode, an empty object, a different limit and any exception all end in onLoadFailed.
 */
package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;

class WalkPhotoListCallback extends ResponseCallback {

    final WalkPhotoActivity activity;
    
    /**
     * Forwarded unchanged to parseWalkPhotos, so one callback class can serve each kind of list
     * load.
     */
    private final int listType;
    
    WalkPhotoListCallback(final WalkPhotoActivity activity, final int type){
        this.activity = activity;
        
        listType = type;
    }
    
    @Override
    public void onResponse(Object data) {
        try {
            if (data != null) {
                JSONObject resposeData = new JSONObject((String) data);
                Logger.error(WalkPhotoActivity.TAG,
                            "getWalkPhotList resposeData = " + resposeData);
                if (resposeData != null
                        && resposeData.length() > 0) {
                    int ret = resposeData.getInt("retcode");
                    if (ret == 0) {
                        // The limit must be exactly 20; a reply with limit 15 and a valid outList
                        // still counts as a failure.
                        if (resposeData.getInt("limit") == 20
                                && resposeData.has("outList")) {
                            // A JSON null reads back from getString as the text "null", which is
                            // how an empty page is recognised.
                            if (resposeData.getString("outList") == null
                                    || "null".equals(resposeData.getString("outList"))) {
                                Logger.error(WalkPhotoActivity.TAG,
                                        "getWalkPhotList success not has data doGetNoneDataOpr");
                                activity.onLoadEmpty();
                            } else {
                                Logger.error(WalkPhotoActivity.TAG,
                                        "getWalkPhotList success has data doParserData");

                                // getJSONArray throws when outList is present but is not an array,
                                // and that lands in the catch below.
                                activity.parseWalkPhotos(listType, resposeData.getJSONArray("outList"));
                            }
                        } else {
                            Logger.error(WalkPhotoActivity.TAG,
                                    "getWalkPhotList success data wrong doFailedOpr");
                            activity.onLoadFailed();
                        }
                    } else {
                        Logger.error(WalkPhotoActivity.TAG,
                                "getWalkPhotList failed doFailedOpr");
                        activity.onLoadFailed();
                    }
                } else {
                    Logger.error(WalkPhotoActivity.TAG,
                            "getWalkPhotList failed doFailedOpr");
                    activity.onLoadFailed();
                }
            } else {
                Logger.error(WalkPhotoActivity.TAG, "getWalkPhotList failed doFailedOpr");
                activity.onLoadFailed();
            }
        } catch (Exception ex) {
            activity.onLoadFailed();
        }
    }
}
