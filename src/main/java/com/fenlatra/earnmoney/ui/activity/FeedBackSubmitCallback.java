/*
 * Handles the reply to a feedback submission. The dialog is dismissed, the JSON body is parsed and
 * the server's retmsg is shown as a toast. On retcode 0 it also reports a stats event carrying the
 * user id and finishes the activity. An empty body, bad JSON or a failure reading retcode or
 * retmsg shows a generic failure toast.
 */
package com.fenlatra.earnmoney.ui.activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.stat.StatsReporter;

/**
 * 提交建议内容反馈回调callback
 */
class FeedBackSubmitCallback extends ResponseCallback {

	final FeedBackActivity activity;
	
	FeedBackSubmitCallback(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object obj) {
		// Dismissed before any parsing, so the dialog closes on every path.
		BaseActivity.dismissSelfDialog();
		JSONObject jobj = null;
		if (obj != null && !"".equals(obj)) {
			try {
				jobj = new JSONObject((String) obj);
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			Logger.error(FeedBackActivity.TAG, "feedBack resposeData = " + jobj);
			if (jobj != null && jobj.length() > 0) {
				try {
					int retcode = jobj.getInt("retcode");
					String msg = jobj.getString("retmsg");
					ToastUtil.showToast(FeedBackActivity.getCurActivity(), msg);
					if(retcode ==0){
						Map<String, String> map = new HashMap<String,String>();
						map.put("uid", String.valueOf(FeedBackActivity.getUserID()));	
		    			StatsReporter.reportEventWithParams(FeedBackActivity.getContext(), StatsReporter.FEEDBACK_EVENT_ID, StatsReporter.FEEDBACK_EVENT_LABEL, map);
						activity.finish();
					}
					// Returns after showing retmsg whether or not retcode is 0, so the generic
					// toast appears only when the reply couldn't be read.
					return;
				} catch (Exception e) {
					Logger.error(FeedBackActivity.TAG, e.getMessage());
				}
			}
		}
		ToastUtil.showToast(FeedBackActivity.getCurActivity(), "反馈建议失败，请重试！");
	}
}
