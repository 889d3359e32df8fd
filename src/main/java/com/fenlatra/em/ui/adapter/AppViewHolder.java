/*
 * Caches one listitem_game row's child views with the record and position it last showed;
 * AppListAdapter keeps it as the row's tag and on the action button's tag.
 */
package com.fenlatra.em.ui.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.em.ui.data.SerializableRecord;

public class AppViewHolder {
	public SerializableRecord app;
	public ImageView icon;
	public TextView name;
	public TextView info;
	public TextView hintText;
	public Button actionButton;
	public TextView countText;
	public TextView timeText;
	public RelativeLayout progressLayout;
	public TextView extraText;
	public int position;
	final AppListAdapter adapter;
	
	public AppViewHolder(AppListAdapter adapter) {
		this.adapter = adapter;
	}
}
