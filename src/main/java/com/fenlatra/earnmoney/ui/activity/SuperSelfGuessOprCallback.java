/*
 * Parses the self guess reply for SuperSelfGuessOprActivity. On retcode 0 it stores shareUrl in
 * emptyText and passes the outList array to parseGuessList; otherwise it reports through
 * onGuessEmpty or onRequestFailed.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取猜想结果 回调
 * 
 */
class SuperSelfGuessOprCallback extends ResponseCallback {
	SuperSelfGuessOprActivity selfGuessOprActivity;
	SuperSelfGuessOprCallback(SuperSelfGuessOprActivity activity){
		selfGuessOprActivity = activity;
	}
	@Override
	public void onResponse(Object result) {
		// 解析数据
		JSONObject resposeData = null;
		try {
			if (null != result) {
				try {
					resposeData = new JSONObject((String)result);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				Logger.error(SuperSelfGuessOprActivity.LOG_TAG, "getSuperSelfGuessOprResult resposeData = " + resposeData);
				// A null, unparseable or empty reply skips this block and reaches the failure call
				// below.
				if (null != resposeData && resposeData.length() > 0) {
					try {
						int retCode = resposeData.getInt("retcode");
						if (0 == retCode) {
							if (resposeData.has("shareUrl")) {
								selfGuessOprActivity.emptyText = resposeData.getString("shareUrl");
							}
							
							// An outList present as JSON null, which org.json reads as the text
							// "null", means there are no guesses. A missing outList means the data
							// is malformed.
							if (resposeData.has("outList")) {
								if (null != resposeData.getString("outList") && !"null".equals(resposeData.getString("outList"))) {
									Logger.error(SuperSelfGuessOprActivity.LOG_TAG, "getSuperSelfGuessOprResult success has data doParserData");
									selfGuessOprActivity.parseGuessList(resposeData.getJSONArray("outList"));
									return;
								}
								Logger.error(SuperSelfGuessOprActivity.LOG_TAG, "getSuperSelfGuessOprResult success not has data doGetNoneDataOpr");
								selfGuessOprActivity.onGuessEmpty();
								return;
							} else {
								Logger.error(SuperSelfGuessOprActivity.LOG_TAG, "getSuperSelfGuessOprResult success data wrong doFailedOpr");
								selfGuessOprActivity.onRequestFailed();
								return;
							}
						}
					} catch (Exception e) {
						Logger.error(SuperSelfGuessOprActivity.LOG_TAG, e.getMessage());
					}
				}
			}
			// Also reached for any nonzero retcode.
			Logger.error(SuperSelfGuessOprActivity.LOG_TAG, "getSuperSelfGuessOprResult failed doFailedOpr");
			selfGuessOprActivity.onRequestFailed();
		} catch (Exception e) {
		}
	}
	
}
