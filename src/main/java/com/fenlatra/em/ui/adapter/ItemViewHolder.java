/*
 * Caches the views of one row for RewardItemAdapter: a title, a subtitle, a row layout with two
 * icons and four texts, and the row position.
 */
package com.fenlatra.em.ui.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ItemViewHolder {
	final RewardItemAdapter adapter;
	public TextView title;
	public TextView subtitle;
	
	public RelativeLayout row;
	public ImageView icon;
	public ImageView icon2;
	public TextView text1;
	public TextView text2;
	public TextView text3;
	public TextView text4;
	
	public int position;
	
	
	public ItemViewHolder(RewardItemAdapter adapter)
	{
		this.adapter = adapter;
	}

}
