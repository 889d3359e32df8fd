/*
 * Handles the message-list reply for a request tagged with index and routes it to one of three
 * WbMsgActivity outcomes: parse the outList array, report an empty result, or report an error. The
 * index is passed through unchanged to whichever outcome runs.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

class FetchWbMsgCallback extends ResponseCallback {

	final WbMsgActivity activity;
	private final int index;
	
	FetchWbMsgCallback(final WbMsgActivity act, final int index) {

		super();
		
		this.activity = act;
		this.index = index;
	}

	@Override
	public void onResponse(Object data) {

		JSONObject js = null;
		if (data != null) {

			try {
				js = new JSONObject((String) data);
			} catch (JSONException je) {
				je.printStackTrace();
			}

			Logger.error(WbMsgActivity.TAG, "getWBMsg resposeData = " + js);
			if (js != null && js.length() > 0) {

				try {

					int retcode = js.getInt("retcode");
					if (retcode == 0) {
						int limit = js.getInt("limit");
						// The echoed limit must equal the activity's current limit, so a reply
						// whose limit differs is treated as an error.
						if (limit == activity.limit && js.has("outList")) {
							final String rlist = js.getString("outList");
							// An outList holding the text "null" counts as an empty result rather
							// than a failure.
							if (rlist == null || "null".equals(js.getString("outList"))) {
								Logger.error(WbMsgActivity.TAG, "getWBMsg success not has data doGetNoneDataOpr");
								activity.handleEmptyResult(index);
								return;
							} else {
								Logger.error(WbMsgActivity.TAG, "getWBMsg success has data doParserData");
								WbMsgActivity.parseMsgList(activity, js.getJSONArray("outList"), index);
								return;
							}
						} else {
							Logger.error(WbMsgActivity.TAG, "getWBMsg success data wrong doFailedOpr");
							WbMsgActivity.handleRefreshError(activity, index);
							return;
						}
					}
				} catch (Exception e) {
					Logger.error(WbMsgActivity.TAG, e.getMessage());
				}
			}
		}

		// Reached when data is null, the JSON fails to parse or is empty, retcode is not 0, or a
		// field read throws.
		Logger.error(WbMsgActivity.TAG, "getWBMsg failed doFailedOpr");
		WbMsgActivity.handleRefreshError(activity, index);
	}

}
