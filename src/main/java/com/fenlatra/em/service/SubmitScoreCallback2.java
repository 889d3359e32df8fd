package com.fenlatra.em.service;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.earnmoney.ui.activity.ApolloActivity;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.em.R;
import com.fenlatra.em.stat.StatsReporter;
import com.fenlatra.util.Logger;
import com.fenlatra.util.DeviceInfo;
import com.fenlatra.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the server reply to a score submission. On success it updates local totals and shows a
 * toast; every outcome is reported to StatsReporter.
 */
class SubmitScoreCallback2 extends ResponseCallback {
	final MainService service;
	private final int balance;
	private final String swName;
	private final String swType;

	SubmitScoreCallback2(MainService service, String swType, int balance, String swName) {
		this.service = service;
		this.swType = swType;
		this.balance = balance;
		this.swName = swName;
	}

	@Override
	public void onResult(Object result) {
		// These run before any check, so the dialog and action listener are cleared on every path,
		// failures included.
		BaseActivity.dismissSelfDialog();
		this.service.clearActionListen();
		// An empty reply is a local failure (failedType 2), reported with the balance and names
		// given to the constructor.
		if ((result == null) || ("".equals(result))) {
			Map<String, String> outMap = new HashMap();
			outMap.put("deviceId", String.valueOf(BaseActivity.getDeviceID()));
			outMap.put("balance", String.valueOf(this.balance));
			outMap.put("swType", this.swType);
			outMap.put("swName", this.swName);
			outMap.put("failedType", String.valueOf(2));
			StatsReporter.reportEventWithParams(BaseActivity.getContext(), 
					StatsReporter.text023, StatsReporter.text026, outMap);
			return;
		}

		JSONObject responseData = null;
		// A parse error leaves responseData null, so it takes the same failedType 2 path below.
		try {
			responseData = new JSONObject((String) result);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Logger.error(MainService.logTag, "queryScore submitScore resposeData = " + responseData);

		if ((responseData == null) || (responseData.length() <= 0)) {
			Map<String, String> outMap = new HashMap();
			outMap.put("deviceId", String.valueOf(BaseActivity.getDeviceID()));
			outMap.put("balance", String.valueOf(this.balance));
			outMap.put("swType", this.swType);
			outMap.put("swName", this.swName);
			outMap.put("failedType", String.valueOf(2));
			StatsReporter.reportEventWithParams(BaseActivity.getContext(), 
					StatsReporter.text023, StatsReporter.text026, outMap);
			return;
		}
		try {
			// A missing retcode or retmsg throws and lands in the catch, which also reports
			// failedType 2.
			int retCode = responseData.getInt("retcode");
			String retMsg = responseData.getString("retmsg");
			if (retCode == 0) {
				// Missing fields count as 0 or "", so the totals below stay unchanged for them.
				int scoreCount = responseData.has("balance")?
						responseData.getInt("balance") : 0;
				int rankScore = responseData.has("rankAward")?
						responseData.getInt("rankAward") : 0;
				int otherScore = responseData.has("otherAward")?
						responseData.getInt("otherAward") : 0;
				String otherInfo = responseData.has("otherInfo")?
						responseData.getString("otherInfo") : "";
				String swName = responseData.has("swName")?
						responseData.getString("swName") : "";

				// org.json returns the text "null" for a JSON null. In that case the server's
				// retMsg is shown instead of the composed message.
				if ("null".equals(swName)) {
					Logger.error(MainService.logTag, "submitScore 111 swName = " + swName);
					ToastUtil.showSelfToast(BaseActivity.getContext(), retMsg);
				} else {
					Logger.error(MainService.logTag, "submitScore 222 swName = " + swName);
					ToastUtil.showSelfToast(BaseActivity.getContext(), 
							"下载" + swName + "专区应用，成功获取" + scoreCount + this.service.getString(R.string.cash_name) + "，继续努力。");
				}
				// Only positive amounts go to addSwScore. The totals below add scoreCount whatever
				// its sign, e.g. a total of 200 plus 50 gives 250.
				if (scoreCount > 0) {
					ApolloActivity.addSwScore(scoreCount);
				}
				this.service.playAlert();
				BaseActivity.setTotalEarn(scoreCount + BaseActivity.getTotalEarn());
				BaseActivity.setRankScore(rankScore + BaseActivity.getRankScore());
				BaseActivity.setOtherScore(otherScore + BaseActivity.getOtherScore());
				// Keeps the previous otherInfo unless the server sent a real value.
				if ((otherInfo != null) && (!"".equals(otherInfo)) && (!"null".equals(otherInfo))) {
					BaseActivity.setOtherInfo(otherInfo);
				}
				// Success reports the server's balance and swName, not the submitted ones.
				Map<String, String> outMap = new HashMap();
				outMap.put("deviceId", String.valueOf(BaseActivity.getDeviceID()));
				outMap.put("balance", String.valueOf(scoreCount));
				outMap.put("swType", this.swType);
				outMap.put("swName", swName);
				outMap.put("sign", DeviceInfo.getAppSignature(BaseActivity.getContext()));
				StatsReporter.reportEventWithParams(BaseActivity.getContext(), 
						StatsReporter.text024, StatsReporter.text025, outMap);
			} else if (!String.valueOf(retCode).equals("20020081")) {
				String toastMsg = "[" + retCode + "]" + retMsg;
				ToastUtil.showToast(BaseActivity.getContext(), toastMsg);
				Map<String, String> outMap = new HashMap();
				outMap.put("deviceId", String.valueOf(BaseActivity.getDeviceID()));
				outMap.put("balance", String.valueOf(this.balance));
				outMap.put("swType", this.swType);
				outMap.put("swName", this.swName);
				outMap.put("failedType", String.valueOf(1));
				StatsReporter.reportEventWithParams(BaseActivity.getContext(), 
						StatsReporter.text024, StatsReporter.text026, outMap);
			}
		} catch (Exception e) {
			Logger.error(MainService.logTag, e.getMessage());
			Map<String, String> outMap = new HashMap();
			outMap.put("deviceId", String.valueOf(BaseActivity.getDeviceID()));
			outMap.put("balance", String.valueOf(this.balance));
			outMap.put("swType", this.swType);
			outMap.put("swName", this.swName);
			outMap.put("failedType", String.valueOf(2));
			StatsReporter.reportEventWithParams(BaseActivity.getContext(), 
					StatsReporter.text023, StatsReporter.text026, outMap);
		}
	}
}
