/*
 * Handles the award roll list response. It hides the loading indicator, parses the JSON text, and
 * then either hands a matching page to parseRollData or reports an empty or failed load to the
 * activity. A response is used only when retcode is 0 and its offset and limit equal the
 * activity's current ones, so a reply to an older request counts as a load error rather than being
 * merged.
 */
package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONArray;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;

class DdAwardRollCallback extends ResponseCallback {
	final DdAwardRollActivity activity;
	private final boolean reset;

	DdAwardRollCallback(DdAwardRollActivity activty, boolean reset) {
		this.activity = activty;
		this.reset = reset;
	}

	@Override
	public void onResponse(Object respData) {
		// Hidden before parsing, so every outcome, including an exception, leaves the indicator
		// closed.
		ActivityUtil.hideLoading(DdAwardRollActivity.getCurActivity());
		try {
			JSONObject resposeData = null;
			if (respData != null) {
				resposeData = new JSONObject((String) respData);
				Logger.error(DdAwardRollActivity.TAG, "getDdAwardRollList resposeData = " + resposeData);
				if (resposeData != null && resposeData.length() > 0) {
					int retcode = resposeData.getInt("retcode");
					if (retcode == 0) { // 请求数据成功
						// optInt yields 0 for a missing key, so a reply without offset or limit
						// only matches a request at offset 0 with limit 0.
						int offset = resposeData.optInt("offset");
						int limit = resposeData.optInt("limit");
						if (offset == activity.offset && limit == activity.limit && resposeData.has("outList")) { // 丢掉与当前请求不一致的返回
							// A JSON null value reads back from getString as the text null, which
							// counts as no data.
							if (resposeData.getString("outList") == null
									|| "null".equals(resposeData.getString("outList"))) { // 没有数据
								Logger.error(DdAwardRollActivity.TAG,
										"getDdAwardRollList success not has data doGetNoneDataOpr");
								activity.showEmptyError();
							} else { // 有数据
								Logger.error(DdAwardRollActivity.TAG,
										"getDdAwardRollList success has data doParserData");
								JSONArray array = resposeData.getJSONArray("outList");
								activity.parseRollData(reset, offset, array);
							}
						} else {
							Logger.error(DdAwardRollActivity.TAG, "getDdAwardRollList success data wrong doFailedOpr");
							activity.showLoadError();
						}
					} else {
						Logger.error(DdAwardRollActivity.TAG, "getDdAwardRollList failed doFailedOpr");
						activity.showLoadError();
					}
				} else {
					Logger.error(DdAwardRollActivity.TAG, "getDdAwardRollList failed doFailedOpr");
					activity.showLoadError();
				}
			} else {
				Logger.error(DdAwardRollActivity.TAG, "getDdAwardRollList failed doFailedOpr");
				activity.showLoadError();
			}
		} catch (Exception e) {
			Logger.error(DdAwardRollActivity.TAG, "getDdAwardRollList failed doFailedOpr");
			activity.showLoadError();
		}
	}
}
