/*
 * Processes the server's reply after a finished share is committed, turning it into a toast and
 * one stats event. The waiting dialog closes first, and the reply string is parsed as JSON. On
 * retcode 0 the server message is shown with the beep and vibration, and a share event is reported
 * under the label chosen by the type given at construction. A non-zero retcode shows the server
 * message and reports a share failure carrying that retcode. Any other outcome ends in a fixed
 * failure toast and a failure report with failedType 2.
 */
package com.fenlatra.earnmoney.ui.activity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.em.stat.StatsReporter;
import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

class CommitShareCallback extends ResponseCallback {
	final ShareActivity activity;
	/**
	 * Share-type code that picks the stats label: 1 qzone, 2 WeChat timeline, 3 Tencent weibo, 4
	 * Sina weibo, 5 QQ, 6 WeChat. On success, any other value reports no event.
	 */
	private final int type;
	
	CommitShareCallback(ShareActivity activity, int type){
		this.activity = activity;
		this.type = type;
	}

	@Override
	public void onResponse(Object result) {
		// Dismissed before parsing so every path, the fallback at the end included, leaves no
		// dialog open.
		BaseActivity.dismissSelfDialog();
		if (result != null && (!"".equals(result))) {
			JSONObject resposeData = null;
			try {
				resposeData = new JSONObject((String)result);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			Logger.error(ShareActivity.TAG, "CommitShareOpr resposeData = "+resposeData);
			// An empty object "{}" is handled like an unparseable reply and falls through to the
			// generic failure.
			if (resposeData != null && resposeData.length() > 0) {
				try {
					// getInt and getString throw when retcode or retmsg is missing. The catch logs
					// the error and control reaches the generic failure at the end.
					int retcode = resposeData.getInt("retcode");
					String retmsg = resposeData.getString("retmsg");
					if (0 == retcode) {
						long balance = 0;
						if (resposeData.has("balance")) {
							// Stays 0 when the reply has no balance key.
							balance = resposeData.getInt("balance");
						}
						ToastUtil.showSelfToast(ShareActivity.getContext(), retmsg);
						ShareActivity.playBeepSoundAndVibrate();
						// Only a balance of exactly 1000 finishes the activity, and the stats
						// report below still runs after finish().
						if (1000 == balance) {
							activity.finish();
						}
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("deviceId", String.valueOf(ShareActivity.getDeviceID()));
						map.put("balance", String.valueOf(balance));
						map.put("uid", String.valueOf(ShareActivity.getUserID()));
						switch(type){
							case 1:{
								StatsReporter.reportEventWithParams(ShareActivity.getContext(), StatsReporter.shareEvent, StatsReporter.shareQzoneLabel, map);
							}break;
							case 2:{
								StatsReporter.reportEventWithParams(ShareActivity.getContext(), StatsReporter.shareEvent, StatsReporter.shareWxTimelineLabel, map);
							}break;
							case 3:{
								StatsReporter.reportEventWithParams(ShareActivity.getContext(), StatsReporter.shareEvent, StatsReporter.shareTcWeiboLabel, map);
							}break;
							case 4:{
								StatsReporter.reportEventWithParams(ShareActivity.getContext(), StatsReporter.shareEvent, StatsReporter.shareSinaWeiboLabel, map);
							}break;
							case 5:{
								StatsReporter.reportEventWithParams(ShareActivity.getContext(), StatsReporter.shareEvent, StatsReporter.shareQqLabel, map);
							}break;
							case 6:{
								StatsReporter.reportEventWithParams(ShareActivity.getContext(), StatsReporter.shareEvent, StatsReporter.shareWxLabel, map);
							}break;
						}
						// Returning keeps a handled success from also reaching the generic failure
						// toast and report below.
						return;
					} else {
						ToastUtil.showToast(ShareActivity.getContext(), retmsg);
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("deviceId", String.valueOf(ShareActivity.getDeviceID()));
						map.put("uid", String.valueOf(ShareActivity.getUserID()));
						// Here the server's retcode is reported, while the fallback below always
						// reports failedType 2.
						map.put("failedType", String.valueOf(retcode));
						StatsReporter.reportEventWithParams(ShareActivity.getContext(), StatsReporter.shareEvent, StatsReporter.shareFailedLabel, map);
						return;
					}
				} catch (Exception e) {
					Logger.error(ShareActivity.TAG, e.getMessage());
				}
			}
		}
		// Reached for a null or empty result, unparseable JSON, an empty object, or any exception
		// thrown above.
		ToastUtil.showToast(ShareActivity.getContext(), "获取奖励失败，请重试！");
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("deviceId", String.valueOf(ShareActivity.getDeviceID()));
		map.put("uid", String.valueOf(ShareActivity.getUserID()));
		map.put("failedType", String.valueOf(2));
		StatsReporter.reportEventWithParams(ShareActivity.getContext(), StatsReporter.shareEvent, StatsReporter.shareFailedLabel, map);
	}
}
