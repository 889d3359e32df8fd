/*
 * Caches the child views of one listitem_message_layout row, covering both the normal and the
 * system sections, plus the position most recently bound, so CardListAdapter2 can rebind recycled
 * rows.
 */
package com.fenlatra.em.ui.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CardViewHolder2 {
	final CardListAdapter2 adapter;

	public RelativeLayout normalLayout;
	public ImageView avatar;
	public ImageView vipBadge;
	public TextView name;
	public TextView message;
	public RelativeLayout countLayout;
	public TextView count;
	public TextView time;

	public RelativeLayout systemLayout;
	public ImageView systemIcon;

	public int position;

	public CardViewHolder2(CardListAdapter2 adapter) {
		super();
		this.adapter = adapter;
	}
}
