/*
 * Caches one simple row's views and the bound position for SimpleListAdapter; the holder is also
 * set as the icon's tag, so the icon listener can read the position.
 */
package com.fenlatra.em.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.fenlatra.em.ui.view.RoundImageView;

public class SimpleViewHolder {
	final SimpleListAdapter adapter;
	public RoundImageView avatar;
	public TextView title;
	public TextView subtitle;
	
	public ImageView icon;
	public TextView text;
	
	public int position;
	
	/* keeps a reference to the owning adapter (SimpleListAdapter) */
	public SimpleViewHolder(SimpleListAdapter adapter)
	{
		this.adapter = adapter;
	}
}
