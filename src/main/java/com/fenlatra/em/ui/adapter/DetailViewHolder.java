package com.fenlatra.em.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Cached views for one mission row, plus the item's state at the last bind.
 */
public class DetailViewHolder {
	public TextView title;
	public TextView subtitle;
	public TextView value;
	public ImageView icon;	
	public int position;
	public int state;
	final DetailListAdapter adapter;
	
	public DetailViewHolder(DetailListAdapter adapter){
		this.adapter = adapter;
	}
}
