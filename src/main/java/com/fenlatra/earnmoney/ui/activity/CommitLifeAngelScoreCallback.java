/*
 * Handles the reply to a score submission from the angel game screen. It closes the shared dialog,
 * resets the game, then shows the server's retmsg as a long toast. A failure is only logged and
 * shows no toast.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.widget.Toast;
import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import org.json.JSONException;
import org.json.JSONObject;

class CommitLifeAngelScoreCallback extends ResponseCallback {
	final AngelActivity activity;

	CommitLifeAngelScoreCallback(AngelActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResponse(Object responseObj) {
		// Both run before any parsing, so the dialog closes and the game resets even when the
		// reply is null or unreadable.
		BaseActivity.dismissSelfDialog();
		activity.initGame();

		if(responseObj != null ){
			JSONObject resposeData = null;
			try {
				resposeData = new JSONObject((String)responseObj);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			Logger.error(AngelActivity.TAG, "commitLifeAngelScoreEx resposeData = "+resposeData); 

			if(null != resposeData && resposeData.length() > 0){
				try {
					// retcode is never read, so retmsg is shown for success and failure alike; a
					// missing retmsg throws and falls through to the failure log.
					String retmsg = resposeData.getString("retmsg");					
					ToastUtil.showToast(BaseActivity.getCurActivity(), retmsg,Toast.LENGTH_LONG);
					return;			
				} catch (Exception e) {
					Logger.error(AngelActivity.TAG, e.getMessage());
				}
			}			
		}
		Logger.error(AngelActivity.TAG, "commitLifeAngelScoreEx failed");
	}
}
