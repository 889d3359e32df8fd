/*
 * Turns the hero-list response into one of three activity calls. It calls parseHeroes with the
 * outList array, onEmptyList when outList reads as the text "null", or onLoadFailed in every other
 * case. The refresh flag given at construction is passed unchanged to parseHeroes.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import org.json.JSONException;
import org.json.JSONObject;

class GmHeroCallback extends ResponseCallback {
	
	final GmHeroActivity activity;
	private final boolean refresh;

	GmHeroCallback(GmHeroActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
    }

	@Override
	public void onResponse(Object resposeData) {
		try {
			if (null != resposeData) {
				JSONObject msg = null;
				try {
					msg = new JSONObject((String) resposeData);

				} catch (JSONException e) {
					e.printStackTrace();
				}
				Logger.error(activity.TAG, "getGm2048Hero resposeData = " + msg);
				
				if ((null != msg) && (msg.length() > 0)) {
					try {
						int retCode = msg.getInt("retcode");
						
						// A nonzero retcode skips both branches and reaches the failure call
						// below. So does a JSON exception thrown by getInt or getJSONArray.
						if (0 == retCode) {
							if (msg.has("outList")) {
								String herolist = msg.getString("outList");
								
								// An outList whose text is "null" is reported as an empty list
								// rather than parsed.
								if ((null != herolist) && !("null".equals(herolist))) {
									Logger.error(activity.TAG, "getGm2048Hero success has data doParserData");
				 	 				activity.parseHeroes(refresh, msg.getJSONArray("outList"));
				 	 				return;
								} else {
									Logger.error(activity.TAG, "getGm2048Hero success not has data doGetNoneDataOpr");
									activity.onEmptyList();
									return;
								}
							}  else {
								Logger.error(activity.TAG, "getAccountRoll success data wrong doFailedOpr");
								activity.onLoadFailed();
								return;
							}
						}
					} catch (Exception e) {
						Logger.error(activity.TAG, e.getMessage());
					}
				}
			}
			
			Logger.error(activity.TAG, "getAccountRoll failed doFailedOpr");
			activity.onLoadFailed();
		} catch (Exception e) {
			// any error while handling the response is ignored
		}
	}
	
}
