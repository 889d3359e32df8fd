/*
 * Caches the five views of one user row for UserAdapter, stored as the row view's tag along with
 * the position at creation.
 */
package com.fenlatra.em.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class UserHolder {
	
	public int position;
	public ImageView imageView;
	public TextView nameView;
	public TextView infoView;
	public TextView countView;
	public TextView extraView;
	
	final UserAdapter owner;
	
	public UserHolder(UserAdapter owner) {
		this.owner = owner;
	}
}
