package com.fenlatra.em.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Caches one task row's views plus the bound item's id and position for TaskListAdapter; it is set
 * as the tag of both counter rows, so click listeners can identify the clicked task.
 */
public class TaskViewHolder {
	final TaskListAdapter adapter;
	public LinearLayout container;
	public TextView title;
	public TextView subtitle;
	
	public RelativeLayout row1;
	public ImageView icon1;
	public TextView value1;
	
	public RelativeLayout row2;
	public ImageView icon2;
	public TextView value2;
	
	public TextView detail;
	/**
	 * Hidden on every bind by TaskListAdapter.
	 */
	public TextView badge;
	
	public long id;
	public int position;
	
	/* keeps a reference to the owning adapter (TaskListAdapter) */
	public TaskViewHolder(TaskListAdapter adapter)
	{
		this.adapter = adapter;
	}
	
}
