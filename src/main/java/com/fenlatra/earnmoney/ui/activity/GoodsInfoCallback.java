package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;

import org.json.JSONObject;

/**
 * Reply to get_goods_roll_list.cgi: a page of goods (outList) for the offset and limit asked.
 * "null" as outList means no goods; a reply for another page, or any failure, counts as failed.
 */
class GoodsInfoCallback extends ResponseCallback {

	final ShopActivity activity;
	private final boolean clearData;

	GoodsInfoCallback(ShopActivity activity, boolean clearData) {
		this.activity = activity;
		this.clearData = clearData;
	}

	@Override
	public void onResponse(Object result) {
		activity.loading = false;
		try {
			if (result != null) {
				JSONObject reply = new JSONObject((String) result);
				Logger.info(ShopActivity.logTag, "getGoodsInfoList reply = " + reply);
				if (0 == reply.getInt("retcode") && reply.optInt("offset") == activity.offset
						&& reply.optInt("limit") == activity.pageSize && reply.has("outList")) {
					if ("null".equals(reply.getString("outList"))) {
						activity.onGoodsListEmpty();
					} else {
						activity.parseGoodsList(clearData, reply.optInt("offset"), reply.getJSONArray("outList"));
					}
					return;
				}
			}
		} catch (Exception e) {
			Logger.error(ShopActivity.logTag, "getGoodsInfoList e = " + e);
		}
		activity.onGoodsLoadFailed();
	}
}
