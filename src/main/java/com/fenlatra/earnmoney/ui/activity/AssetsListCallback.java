package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reply to get_assets_list.cgi for the assets page: three category rows (firstCategory,
 * secondCategory, thirdCategory) and two goods lists (featuredGoods, hotGoods), each entry
 * {name, imageUrl, count}.
 */
class AssetsListCallback extends ResponseCallback {

	final ShopActivity activity;

	AssetsListCallback(ShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object result) {
		BaseActivity.dismissSelfDialog();
		try {
			if (result != null) {
				JSONObject reply = new JSONObject((String) result);
				if (0 == reply.getInt("retcode")) {
					activity.firstCategory = item(reply.optJSONObject("firstCategory"));
					activity.secondCategory = item(reply.optJSONObject("secondCategory"));
					activity.thirdCategory = item(reply.optJSONObject("thirdCategory"));
					activity.featuredGoods = list(reply.optJSONArray("featuredGoods"));
					activity.hotGoods = list(reply.optJSONArray("hotGoods"));
					activity.refreshViews();
					return;
				}
			}
		} catch (Exception e) {
			Logger.error(ShopActivity.logTag, "loadGoodsInfo e = " + e);
		}
		ToastUtil.showToast(activity, "获取商品信息失败，请重试！");
	}

	private static GoodsItem item(JSONObject json) {
		if (json == null) {
			return null;
		}
		GoodsItem item = new GoodsItem();
		item.name = json.optString("name");
		item.imageUrl = json.optString("imageUrl");
		item.count = json.optLong("count");
		return item;
	}

	private static ArrayList list(JSONArray array) throws Exception {
		ArrayList items = new ArrayList();
		for (int i = 0; array != null && i < array.length(); i++) {
			items.add(item(array.getJSONObject(i)));
		}
		return items;
	}
}
