/*
 * Caches one product row's views and its bound GoodsItem for ProductAdapter. The checked flag
 * starts false, and ProductAdapter does not set it.
 */
package com.fenlatra.em.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.fenlatra.earnmoney.ui.activity.GoodsItem;

class ProductHolder {

	ImageView iconView;
	ImageView badgeView;
	TextView nameView;
	TextView countView;
	GoodsItem product;
	
	boolean checked = false;
	
	final ProductAdapter owner;
	
	ProductHolder(ProductAdapter owner) {
		this.owner = owner;
	}

}
