/*
 * Parses one share-detail page reply for a single tab and hands the outcome back to the activity.
 * A reply whose retcode is 0 is accepted only if it echoes the tab's current offset and limit and
 * carries outList. An accepted reply either parses the list or reports an empty result. Everything
 * else, including stale replies, null input and parse errors, ends in onDetailFailed for the tab.
 */
package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;

/**
 * Server request callback to handle the response value
 */
class ShareDetailResponseCallback extends ResponseCallback {
	/**
	 * The variable to hold activity reference
	 */
	final ShareDetailActivity activity;
	private final ShareDetailTab tab;
	/**
	 * Forwarded to parseDetailData unchanged.
	 */
	private final boolean append;
	
	/**
	 * Sole constructor
	 * @param activity The Activity that using the callback
	 */
	ShareDetailResponseCallback(ShareDetailActivity activity, ShareDetailTab tab, boolean append){
		this.activity = activity;
		this.tab = tab;
		this.append = append;
	}

	/**
	 * Call back method to handle the response value
	 */
	@Override
	public void onResponse(Object result) {
		if (result != null) {
			JSONObject resposeData = null;
			try {
				resposeData = new JSONObject((String)result);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			Logger.error(ShareDetailActivity.TAG, "getShareDetail resposeData = "+resposeData);
			if (resposeData != null && resposeData.length() > 0) {
				try {
					int retcode = resposeData.getInt("retcode");
					if (0 == retcode) {
						int remoteOffset = resposeData.getInt("offset");
						int remoteLimit = resposeData.getInt("limit");
						// Drops stale replies: with tab.offset 0 and limit 21, a late reply for
						// offset 21 fails this check and is treated as a failure.
						if(remoteOffset == tab.offset && remoteLimit == tab.limit && resposeData.has("outList")){
							// JSON null comes back from getString as the text "null", so that text
							// is also treated as no data.
							if(resposeData.getString("outList") != null && (!"null".equals(resposeData.getString("outList")))){
								Logger.error(ShareDetailActivity.TAG, "getShareDetail success has data doParserData");
								activity.parseDetailData(append, remoteOffset, resposeData.getJSONArray("outList"), tab);
							} else {
								Logger.error(ShareDetailActivity.TAG, "getShareDetail success not has data doGetNoneDataOpr");
								activity.onDetailEmpty(tab);
							}
						} else {
							Logger.error(ShareDetailActivity.TAG, "getShareDetail success data wrong doFailedOpr");
							activity.onDetailFailed(tab);
						}
						// Every retcode-0 reply returns here, so the failure below runs only for
						// null, unparseable, empty or non-zero replies, or after an exception.
						return;
					}
				} catch (Exception e) {
					Logger.error(ShareDetailActivity.TAG, e.getMessage());
				}
			}
		}
		Logger.error(ShareDetailActivity.TAG, "getShareDetail failed doFailedOpr");
		activity.onDetailFailed(tab);
	}
}
