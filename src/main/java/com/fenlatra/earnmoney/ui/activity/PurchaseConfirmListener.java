package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.ui.data.MenuItem;
import com.fenlatra.util.ToastUtil;

/**
 * The buy dialog's buy button: a count from 1 to the goods' daily limit is bought (the server
 * checks the balance); another count is refused. The goods is the count field's tag, as in
 * PurchaseCountWatcher.
 */
class PurchaseConfirmListener implements View.OnClickListener {

	final ShopActivity activity;
	private final MenuItem item;

	PurchaseConfirmListener(ShopActivity activity, MenuItem item) {
		this.activity = activity;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		MenuItem goods = activity.countInput.getTag() instanceof MenuItem ? (MenuItem) activity.countInput.getTag() : item;
		int count = 0;
		try {
			count = Integer.parseInt(activity.countInput.getText().toString().trim());
		} catch (NumberFormatException e) {
		}
		if (count < 1 || count > goods.getStatus()) {
			ToastUtil.showToast(activity, "购买数量须在1-" + goods.getStatus() + "之间！");
			return;
		}
		activity.buyGoods(goods.getIndex(), count);
	}
}
