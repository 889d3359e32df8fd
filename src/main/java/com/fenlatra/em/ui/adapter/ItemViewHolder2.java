/*
 * Caches the views of one item_listitem_layout row together with the ActionItem that
 * ItemListAdapter last bound to it; item is reassigned on each non-null bind.
 */
package com.fenlatra.em.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.fenlatra.em.ui.data.ActionItem;

public class ItemViewHolder2 {
	final ItemListAdapter adapter;
	public ActionItem item;
	public ImageView icon;
	public ImageView image;
	public TextView title;
	public TextView subtitle;

	public ItemViewHolder2(ItemListAdapter adapter) {
		this.adapter = adapter;
	}

}
