/*
 * Parses the guess overview reply and fills the SuperGuessActivity fields that its buttons read
 * later: the session id for the left button, the rule address for the right one, and the share
 * address in mExtraText. It then hands the outList array to parseGuessList, or calls
 * showEmptyGuess or showGetFailed.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取超级猜想结果 回调
 * 
 */
class SuperGuessResultCallback extends ResponseCallback {
	SuperGuessActivity guessActivity;
	SuperGuessResultCallback(SuperGuessActivity activity){
		guessActivity = activity;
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
				Logger.error(SuperGuessActivity.TAG, "getSuperGuessResult resposeData = " + resposeData);
				if (null != resposeData && resposeData.length() > 0) {
					try {
						int retCode = resposeData.getInt("retcode");
						if (0 == retCode) {
							// The left button is enabled only for a real id. org.json returns the
							// text "null" for a JSON null, so that text is rejected as well.
							if (resposeData.has("guessResult")) {
								guessActivity.mSessionId = resposeData.getString("guessResult");
								if (null != guessActivity.mSessionId && !"null".equals(guessActivity.mSessionId) && !"".equals(guessActivity.mSessionId)) {
									guessActivity.mLeftButton.setEnabled(true);
								}
							}
							
							// Unlike the session id, the rule address enables the right button
							// without a content check; GuessRuleClickListener2 checks it at click
							// time instead.
							if (resposeData.has("ruleHtml")) {
								guessActivity.mGuessUrl = resposeData.getString("ruleHtml");
								guessActivity.mRightButton.setEnabled(true);
							}
							
							if (resposeData.has("shareUrl")) {
								guessActivity.mExtraText = resposeData.getString("shareUrl");
							}
							
							// An outList that is JSON null means an empty result, while a missing
							// outList counts as a failed request.
							if (resposeData.has("outList")) {
								if (null != resposeData.getString("outList") && !"null".equals(resposeData.getString("outList"))) {
									Logger.error(SuperGuessActivity.TAG, "getSuperGuessResult success has data doParserData");
									guessActivity.parseGuessList(resposeData.getJSONArray("outList"));
									return;
								}
								Logger.error(SuperGuessActivity.TAG, "getSuperGuessResult success not has data doGetNoneDataOpr");
								guessActivity.showEmptyGuess();
								return;
							} else {
								Logger.error(SuperGuessActivity.TAG, "getSuperGuessResult success data wrong doFailedOpr");
								guessActivity.showGetFailed();
								return;
							}
						}
					} catch (Exception e) {
						Logger.error(SuperGuessActivity.TAG, e.getMessage());
					}
				}
			}
			// Reached when the reply is null, not JSON or empty, when retcode is nonzero, or after
			// an exception in the block above is logged.
			Logger.error(SuperGuessActivity.TAG, "getSuperGuessResult failed doFailedOpr");
			guessActivity.showGetFailed();
		} catch (Exception e) {
		}
	}
	
}
