/*
 * Per-row cache of the left and right goods cells, stored as the row view's tag.
 */
package com.fenlatra.em.ui.adapter;

import com.fenlatra.em.ui.view.GoodsItemView;

public class GoodsRowHolder {
	public int position;
	public GoodsItemView leftItem;
	public GoodsItemView rightItem;
	
	final GoodsGridAdapter owner;
	
	public GoodsRowHolder(GoodsGridAdapter owner) {
		this.owner = owner;
	}
}
