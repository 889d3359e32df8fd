/*
 * Caches the image view and three text views of one avatar row so AvatarListAdapter can rebind a
 * recycled row without searching its view tree.
 */
package com.fenlatra.em.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class AvatarViewHolder {
	final AvatarListAdapter adapter;
	public ImageView avatar;
	public TextView name;
	public TextView count;
	public TextView description;
	
	public AvatarViewHolder(AvatarListAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
