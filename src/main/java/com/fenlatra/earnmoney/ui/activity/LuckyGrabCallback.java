/*
 * Handles the server reply to a grab request on the lucky competition screen. It closes the
 * progress dialog, parses the reply as JSON and shows the server's retmsg as a toast. On retcode 0
 * it also resets the activity's commit time and pending timer message, then reports success.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.stat.StatsReporter;

import org.json.JSONException;
import org.json.JSONObject;

class LuckyGrabCallback extends ResponseCallback {

	final LuckyCompetitionActivity activity;

	LuckyGrabCallback(
			final LuckyCompetitionActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResult(Object result) {
		BaseActivity.dismissSelfDialog();
		if (result != null) {
			JSONObject resposeData;
			try 
			{
				resposeData = new JSONObject((String) result);
			} catch (JSONException e) {
				resposeData = null;
				e.printStackTrace();
			}

			Logger.error(LuckyCompetitionActivity.TAG, "takeActionEx resposeData = " + resposeData);
			if (resposeData != null && resposeData.length() > 0) 
			{
				try 
				{
					int retCode = resposeData.getInt("retcode");
					String retMsg = resposeData.getString("retmsg");
					// Every parsed reply that has both fields returns after this toast, whatever
					// its code; a missing retcode or retmsg throws and falls through to the
					// generic failure toast below.
					ToastUtil.showToast(LuckyCompetitionActivity.getCurActivity(), retMsg);

					if (retCode == 0) {
						activity.commitTime = 0;
						activity.handler.removeMessages(3);
						activity.refreshWaitingServerButton();
						StatsReporter.reportKeyedEvent(LuckyCompetitionActivity.getCurActivity(), StatsReporter.EVENT_ID_ACTION,
								StatsReporter.EVENT_VALUE_PREFIX + "showGdtCpAction");
						ActivityUtil.onActionSuccess(activity);
						return;
					} else if ("20020085".equals(String.valueOf(retCode))
							|| "20020086".equals(String.valueOf(retCode))) {
						activity.stopTimer(1);
						return;
					}
					return;

				} catch (Exception e) {
					Logger.error(LuckyCompetitionActivity.TAG, e.getMessage());
				}
			}

		}
		
		// Reached only when the result is null, is not JSON, is an empty object, or a field read
		// throws.
		Logger.error(LuckyCompetitionActivity.TAG, "takeActionEx failed");
		ToastUtil.showToast(LuckyCompetitionActivity.getCurActivity(), "开抢失败，请重试！");
	}
}
