/*
 * Caches one share row's icon, name and info views plus its last bound position for ShareAdapter.
 */
package com.fenlatra.em.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class ShareHolder {
	public int position;
	public ImageView iconView;
	public TextView titleView;
	public TextView infoView;
	
	final ShareAdapter owner;
	
	public ShareHolder(ShareAdapter owner) {
		this.owner = owner;
	}
}
