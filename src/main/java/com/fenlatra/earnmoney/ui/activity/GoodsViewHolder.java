package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one category row on the shop's assets page.
 */
class GoodsViewHolder {
	View view;
	ImageView icon;
	TextView nameView;
	TextView priceView;

	final ShopActivity activity;

	GoodsViewHolder(ShopActivity activity) {
		this.activity = activity;
	}
}
