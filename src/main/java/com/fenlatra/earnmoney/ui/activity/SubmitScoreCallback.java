package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.ToastUtil;

import org.json.JSONObject;

/**
 * Reply to BaseActivity.submitScore: on success the reward is added to the totals and shown; a
 * refusal shows "[retcode]retmsg" (20020081 stays silent, as in the other score callbacks).
 */
class SubmitScoreCallback extends ResponseCallback {

	@Override
	public void onResponse(Object result) {
		if (result == null) {
			return;
		}
		try {
			JSONObject reply = new JSONObject((String) result);
			if (reply.getInt("retcode") == 0) {
				BaseActivity.setTotalEarn(BaseActivity.getTotalEarn() + reply.optInt("balance"));
				ToastUtil.showSelfToast(BaseActivity.getContext(), reply.getString("retmsg"));
				BaseActivity.playBeepSoundAndVibrate();
			} else if (reply.getInt("retcode") != 20020081) {
				ToastUtil.showToast(BaseActivity.getContext(), "[" + reply.getInt("retcode") + "]" + reply.optString("retmsg"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
