package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.ui.data.MenuItem;

/**
 * A tap on a goods cell (its tag is the goods) opens the buy dialog for it.
 */
class SimpleGoodsItemClickListener implements View.OnClickListener {

	final ShopSimpleActivity activity;

	SimpleGoodsItemClickListener(ShopSimpleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v.getTag() instanceof MenuItem) {
			activity.showBuyDialog((MenuItem) v.getTag());
		}
	}
}
