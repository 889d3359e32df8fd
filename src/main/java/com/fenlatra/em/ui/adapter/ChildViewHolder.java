/*
 * Holds the layout and two texts of one half of a listitem_group row; GroupListAdapter tags each
 * half with one.
 */
package com.fenlatra.em.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

public class ChildViewHolder {
	public RelativeLayout layout;
	public TextView titleText;
	public TextView subtitleText;

	final GroupListAdapter adapter;
	
	public ChildViewHolder(GroupListAdapter adapter) {
		this.adapter = adapter;
	}
}
