/*
 * Per-row cache for TaskAdapter holding the four row views plus the bound entry's record id and
 * position.
 */
package com.fenlatra.em.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class TaskHolder {
	
	public int position;
	public int itemId;
	public ImageView imageView;
	public TextView nameView;
	public TextView detailView;
	public TextView statusView;
	
	final TaskAdapter owner;
	
	public TaskHolder(TaskAdapter owner) {
		this.owner = owner;
	}
}
