/*
 * Row tag for listitem_user: cached views and the position last bound by UserListAdapter.getView.
 */
package com.fenlatra.em.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class UserViewHolder {
	public ImageView icon;
	public TextView nameText;
	public TextView statusText;
	public TextView countText;
	public TextView extraText;
	public int position;

	final UserListAdapter adapter;
	
	public UserViewHolder(UserListAdapter adapter) {
		this.adapter = adapter;
	}
}
