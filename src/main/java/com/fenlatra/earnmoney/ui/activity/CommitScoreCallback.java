/*
 * Handles the server reply to a score submission by parsing the response string as JSON. If retmsg
 * can be read, it shows that text and either finishes or keeps the game screen, depending on the
 * reward. A parse failure, a missing retmsg or any other exception falls through to a single
 * failure path. That path logs, restarts the activity when showCpOver is 1, and shows an error
 * toast.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import org.json.JSONException;
import org.json.JSONObject;

class CommitScoreCallback extends ResponseCallback {
	
	final GmWebViewActivity activity;

	CommitScoreCallback(GmWebViewActivity activity) {
		this.activity = activity;
    }

	@Override
	public void onResponse(Object resposeData) {
		// The dialog is dismissed before anything else, so it closes on both the success path and
		// the failure path.
		BaseActivity.dismissSelfDialog();
		
		if (null != resposeData) {
			JSONObject msg = null;
			try {
				msg = new JSONObject((String) resposeData);

			} catch (JSONException e) {
				e.printStackTrace();
			}
			Logger.error(activity.TAG, "commitScoreEx resposeData = " + msg);
			
			if ((null != msg) && (msg.length() > 0)) {
				try {
					String retMsg = msg.getString("retmsg");
					
 	 	 			if (1 == activity.showCpOver) {
 	 	 				ActivityUtil.restartActivity(activity);
 	 	 			}
 	 	 			
 	 	 			if (msg.has("probieState")) {
 	 	 				msg.getInt("probieState");
 	 	 			}
 	 	 			
 	 	 			long reward = 0;
 					if (msg.has("reward")) {
 						reward = msg.getInt("reward");
 		 			}
 		 			
 		 			// Only a reward of exactly 1000 gets the custom toast, the beep and vibration,
 		 			// and the finish. Any other value, including the default 0 when the key is
 		 			// absent, only gets a plain toast.
 		 			if (1000L == reward) {
 		 				ToastUtil.showSelfToast(activity.getContext(), retMsg);
 		 				BaseActivity.playBeepSoundAndVibrate();
 		 				
 		 				activity.finish();
 		 			} else {
 		 				ToastUtil.showToast(activity.getCurActivity(), retMsg);
 		 			}
					return;
					
				} catch (Exception e) {
					Logger.error(activity.TAG, e.getMessage());
				}
			}
		}
		
		Logger.error(activity.TAG, "commitScoreEx failed");
		
		if (1 == activity.showCpOver) {
			ActivityUtil.restartActivity(activity);
		}
		
		String errorTip = "\u63d0\u4ea4\u79ef\u5206\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01";
		ToastUtil.showToast(activity.getCurActivity(), errorTip);
	}

}
