package com.lanrilin.ui.scorewall;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.earnmoney.ui.activity.ApolloActivity;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

import org.json.JSONObject;

/**
 * Reply to SWBaseActivity.commitScore: on success the granted balance is added to the totals and the
 * title shown; a refusal shows "[code]msg" (20020081 stays silent, as for the other score submits).
 */
class SWCommitScoreCallback extends ResponseCallback {
	final SWBaseActivity activity;
	private final String title;

	SWCommitScoreCallback(SWBaseActivity activity, String title) {
		this.activity = activity;
		this.title = title;
	}

	@Override
	public void onResponse(Object result) {
		if (result == null) {
			Logger.error(SWBaseActivity.TAG, "commitScore failed");
			return;
		}
		try {
			JSONObject reply = new JSONObject((String) result);
			int retCode = reply.getInt("retcode");
			if (retCode == 0) {
				int balance = reply.optInt("balance");
				if (balance > 0) {
					ApolloActivity.addSwScore(balance);
				}
				BaseActivity.setTotalEarn(BaseActivity.getTotalEarn() + balance);
				ToastUtil.showSelfToast(BaseActivity.getContext(), title);
				BaseActivity.playBeepSoundAndVibrate();
				activity.updateUI();
			} else if (retCode != 20020081) {
				ToastUtil.showToast(BaseActivity.getContext(), "[" + retCode + "]" + reply.optString("retmsg"));
			}
		} catch (Exception e) {
			Logger.error(SWBaseActivity.TAG, e.getMessage());
		}
	}
}
