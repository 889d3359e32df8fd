/*
 * Caches the views of one card row plus the bound item's id and position, so CardListAdapter
 * avoids repeated view lookups and click listeners on the action rows can identify their item
 * through the view tag.
 */
package com.fenlatra.em.ui.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.em.ui.view.RoundImageView;

public class CardViewHolder {
	final CardListAdapter adapter;
	public RoundImageView avatar;
	public TextView label;
	public TextView subtitle;
	
	public TextView detail;
	public ImageView icon;
	
	public RelativeLayout row1;
	public ImageView icon1;
	public TextView value1;
	
	public RelativeLayout row2;
	public ImageView icon2;
	public TextView value2;
	
	public RelativeLayout row3;
	public ImageView icon3;
	public TextView value3;
	
	public RelativeLayout row4;
	public ImageView icon4;
	public TextView hint;
	
	public long id;
	public int position;
	
	/* keeps a reference to the owning adapter (CardListAdapter) */
	public CardViewHolder(CardListAdapter adapter)
	{
		this.adapter = adapter;
	}
	
}
