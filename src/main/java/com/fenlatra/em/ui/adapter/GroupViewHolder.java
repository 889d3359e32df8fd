/*
 * Row tag for listitem_group: the root, its two alternative halves, and the record id and position
 * GroupListAdapter.getView last bound.
 */
package com.fenlatra.em.ui.adapter;

import android.widget.RelativeLayout;

public class GroupViewHolder {
	public RelativeLayout root;
	public RelativeLayout leftLayout;
	public RelativeLayout rightLayout;
	public long groupId;
	public int position;

	final GroupListAdapter adapter;
	
	public GroupViewHolder(GroupListAdapter adapter) {
		this.adapter = adapter;
	}
}
