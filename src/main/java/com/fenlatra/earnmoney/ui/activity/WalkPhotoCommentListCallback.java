/*
 * Parses one page of comments for WalkPhotoCommentActivity and sends the result to one of three
 * activity methods. A reply with retcode 0, limit 20 and an outList key goes to parseCommentList
 * with the listType given at construction, or to onEmptyContent when outList is JSON null. Every
 * other case ends in onLoadFailed, including null data, a nonzero retcode, an empty object or any
 * exception.
 */
package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;

class WalkPhotoCommentListCallback extends ResponseCallback {

    /**
     * Passed unchanged to parseCommentList, so the activity can tell which kind of load this reply
     * answers.
     */
    private final int listType;

    final WalkPhotoCommentActivity activity;
    
    WalkPhotoCommentListCallback(final WalkPhotoCommentActivity activity, final int type) {
        this.activity = activity;
        listType = type;
    }
    
    @Override
    public void onResponse(Object data) {
        try {
            if (data != null) {
                JSONObject resposeData = new JSONObject(
                        (String) data);
                Logger.error(WalkPhotoCommentActivity.TAG,
                        "getWalkPhotCommentList resposeData = "
                                + resposeData);
                if (resposeData != null
                        && resposeData.length() > 0) {
                    int ret = resposeData.getInt("retcode");
                    if (ret == 0) {
                        // The reply must carry a limit of exactly 20; for example, limit 10 with a
                        // full outList still goes to onLoadFailed.
                        if (resposeData.getInt("limit") == 20
                                && resposeData.has("outList")) {
                            // getString renders a JSON null as the text "null", so this comparison
                            // is what detects an explicit null list.
                            if (resposeData.getString("outList") == null
                                    || "null".equals(resposeData.getString("outList"))) {
                                Logger.error(WalkPhotoCommentActivity.TAG,
                                        "getWalkPhotCommentList success not has data doGetNoneDataOpr");
                                activity.onEmptyContent();
                            } else {
                                Logger.error(WalkPhotoCommentActivity.TAG,
                                        "getWalkPhotCommentList success has data doParserData");

                                // getJSONArray throws when outList holds a non-null value that is
                                // not an array, and the outer catch turns that into onLoadFailed.
                                activity.parseCommentList(listType,
                                        resposeData.getJSONArray("outList"));
                            }
                        } else {
                            Logger.error(WalkPhotoCommentActivity.TAG,
                                    "getWalkPhotCommentList success data wrong doFailedOpr");
                            activity.onLoadFailed();
                        }
                    } else {
                        Logger.error(WalkPhotoCommentActivity.TAG,
                                "getWalkPhotCommentList failed doFailedOpr");
                        activity.onLoadFailed();
                    }
                } else {
                    Logger.error(WalkPhotoCommentActivity.TAG,
                            "getWalkPhotCommentList failed doFailedOpr");
                    activity.onLoadFailed();
                }
            } else {
                Logger.error(WalkPhotoCommentActivity.TAG,
                        "getWalkPhotCommentList failed doFailedOpr");
                activity.onLoadFailed();
            }
        } catch (Exception ex) {
            activity.onLoadFailed();
        }
    }
}
