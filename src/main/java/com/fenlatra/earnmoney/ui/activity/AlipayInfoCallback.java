/*
 * Handles the server reply to an Alipay account lookup made by ExchangeTypeRuleActivity. The
 * string body is parsed as JSON. On retcode 0 with both acctNo and imtId, it opens
 * ExchangeSelectBalanceActivity, carrying the account, current balance and Alipay exchange limits.
 * On retcode 20020002 it opens SettingExchangeAccountActivity to edit an empty Alipay account.
 * Every other outcome falls through to the failure toast at the end: an empty body, bad JSON,
 * another retcode, a missing key or a thrown exception.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.ui.data.ExchangeConfig;

/**
 * 获取支付宝后台信息回调函数，并进入下个页面
 *
 */
class AlipayInfoCallback extends ResponseCallback {

	final ExchangeTypeRuleActivity activity;

	AlipayInfoCallback(ExchangeTypeRuleActivity exchangetyperuleactivity) {
		activity = exchangetyperuleactivity;
	}

	@Override
	public void onResponse(Object obj) {
		JSONObject jobj = null;
		if (obj != null && !"".equals(obj)) {
			try {
				jobj = new JSONObject((String) obj);
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			Logger.error(ExchangeTypeRuleActivity.TAG, "getAlipayInfo resposeData = "
					+ jobj);
			if (jobj != null && jobj.length() > 0) {
				try {
					int retcode = jobj.getInt("retcode");
					if (retcode == 0) {
						// Both keys are required; if either is absent the method skips this block
						// and ends at the failure toast.
						if (jobj.has("acctNo") && jobj.has("imtId")) {
							String acctNo = jobj.getString("acctNo");
							String imtId = jobj.getString("imtId");
							Intent intent = new Intent();
							intent.setClass(activity.mContext, ExchangeSelectBalanceActivity.class);
							intent.putExtra("EXCHANGE_INPUT_TYPE", 101);
							intent.putExtra("ITEM_ID", imtId);
							intent.putExtra("ACCOUNT", acctNo);
							intent.putExtra("CUR_BALANCE", activity.curBalance);
							// The static config is used when enabled. Otherwise the activity is
							// asked to fetch config through its handler, and activity.ruleConfig
							// is read in its place.
							ExchangeConfig exConfig = ExchangeTypeRuleActivity.getConfigData();
							if (!ExchangeTypeRuleActivity.getConfigData()
									.isEnabled()) {
								activity.getConfigInfo(activity.handler);
								exConfig = activity.ruleConfig;
							}
							intent.putExtra("MIN_EX", exConfig.getMinExAlipay());
							intent.putExtra("MAX_EX", exConfig.getMaxExAlipay());
							intent.putExtra("EX_RATE", exConfig.getExRate());
							intent.putExtra("EXCHANGE_POWER", exConfig.getExchangePower());
							activity.startActivity(intent);
							// Returning here skips the failure toast below.
							return;
						}
					} else if ("20020002"
							.equals(String.valueOf(retcode))) {
						Intent intent = new Intent();
						intent.setClass(ExchangeTypeRuleActivity.getCurActivity(),
								SettingExchangeAccountActivity.class);
						intent.putExtra("TYPE_EXCHANGE_EDIT", 1);
						intent.putExtra("ALIPAY_ACCOUNT", "");
						intent.putExtra("TIP_EXCHANGE_EDIT", true);
						activity.startActivity(intent);
						return;
					}
				} catch (Exception e) {
					Logger.error(ExchangeTypeRuleActivity.TAG, e.getMessage());
				}
			}
		}
		ToastUtil.showToast(activity.mContext, "获取支付宝信息失败，请重试！");
	}
}
