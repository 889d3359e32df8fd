package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

import org.json.JSONObject;

/**
 * Reply to buy_assets_opr.cgi: its retmsg is shown; a purchase made closes the buy dialog and
 * reloads the goods, whose counts have changed.
 */
class BuyResultCallback extends ResponseCallback {

	final ShopActivity activity;

	BuyResultCallback(ShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object result) {
		BaseActivity.dismissSelfDialog();
		try {
			if (result != null) {
				JSONObject reply = new JSONObject((String) result);
				ToastUtil.showToast(activity, reply.optString("retmsg"));
				if (0 == reply.getInt("retcode")) {
					if (activity.buyDialog != null) {
						activity.buyDialog.dismiss();
					}
					activity.offset = 0;
					activity.requestGoodsInfo(true, activity.offset, activity.pageSize);
				}
				return;
			}
		} catch (Exception e) {
			Logger.error(ShopActivity.logTag, "buyGoods reply e = " + e);
		}
		ToastUtil.showToast(activity, "买入失败！");
	}
}
