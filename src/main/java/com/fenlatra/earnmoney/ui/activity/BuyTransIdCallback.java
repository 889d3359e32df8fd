package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.util.CryptoUtil;
import com.fenlatra.util.HashUtils;
import com.fenlatra.util.Logger;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * With the transaction id, sends the purchase: the identity fields, transId, goodsId and count
 * as URL-encoded JSON, encrypted with CryptoUtil.KEY, and the MD5 of the result.
 */
class BuyTransIdCallback implements StringCallback {

	final ShopActivity activity;
	private final int goodsId;
	private final int count;

	BuyTransIdCallback(ShopActivity activity, int goodsId, int count) {
		this.activity = activity;
		this.goodsId = goodsId;
		this.count = count;
	}

	@Override
	public void onMessage(String transId) {
		try {
			JSONObject params = BaseActivity.getParamsEncode(new JSONObject());
			params.put("transId", transId);
			params.put("goodsId", goodsId);
			params.put("count", count);
			String encodeString = CryptoUtil.encrypt(URLEncoder.encode(params.toString(), "UTF-8"), CryptoUtil.KEY);
			activity.submitBuy(encodeString, HashUtils.hashString(encodeString));
		} catch (Exception e) {
			Logger.error(ShopActivity.logTag, "buyGoods e = " + e);
			BaseActivity.dismissSelfDialog();
		}
	}
}
