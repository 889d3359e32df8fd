/*
 * Handles the server reply listing the novice missions and routes it to one of three
 * ProbieTaskActivity outcomes. A reply with retcode 0 and a non-null outList array goes to
 * parseMissionData. Retcode 0 with outList present but JSON null calls onRequestFailed. No reply,
 * a non-zero retcode, a missing outList or any exception, including a body that is not a JSON
 * string, all call onDataEmpty.
 */
package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;

/**
 * 查询新手任务完成成功或失败
 */
class ProbieListCallback extends ResponseCallback {
	private final ProbieTaskActivity activity;

	ProbieListCallback(ProbieTaskActivity activity) {
		this.activity = activity;
	}

	/**
	 * t must be a JSON string; a non-String or malformed body throws and ends in onDataEmpty, as a
	 * failure.
	 */
	@Override
	public void onResponse(Object t) {
		try {
			JSONObject resposeData = null;
			if (t != null) {
				resposeData = new JSONObject((String) t);
				Logger.error(ProbieTaskActivity.TAG, "getProbieList resposeData = " + resposeData);
				if ((resposeData != null) && (resposeData.length() > 0) && (resposeData.getInt("retcode") == 0)) {
					if (resposeData.has("outList")) {
						// JSONObject.getString turns a JSON null into the text "null", so this
						// comparison is what spots an empty list. A value that is not an array
						// still throws in getJSONArray and ends in the catch.
						if ((resposeData.getString("outList") != null) && !("null".equals(resposeData.getString("outList")))) {
							// 返回结果中含"outList"且有数据
							Logger.error(ProbieTaskActivity.TAG, "getProbieList success has data doParserMissionData");
							activity.parseMissionData(resposeData.getJSONArray("outList"));
						} else {
							// 返回结果中"outList"为空
							Logger.error(ProbieTaskActivity.TAG, "getProbieList success not has data doGetNoneMissionDataOpr");
							// Only the empty-list case goes to onRequestFailed; every error path
							// in this method uses onDataEmpty.
							activity.onRequestFailed();
						}
					} else {
						// 返回结果中没含"outList"(数据不正常)
						Logger.error(ProbieTaskActivity.TAG, "getProbieList success data wrong doFailedMissionOpr");
						activity.onDataEmpty();
					}
				} else {
					// 回调里retcode不为0
					Logger.error(ProbieTaskActivity.TAG, "getProbieList failed doFailedMissionOpr");
					activity.onDataEmpty();
				}
			} else {
				// 没有返回数据
				Logger.error(ProbieTaskActivity.TAG, "getProbieList failed doFailedMissionOpr");
				activity.onDataEmpty();
			}
		} catch (Exception e) {
			Logger.error(ProbieTaskActivity.TAG, "getProbieList failed doFailedMissionOpr");
			activity.onDataEmpty();
		}
	}
}
