/*
 * Row tag for listitem_flag: cached views plus the taskId and position last bound by
 * TaskListAdapter2.getView.
 */
package com.fenlatra.em.ui.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TaskViewHolder2 {
	public RelativeLayout root;
	public ImageView icon;
	public TextView titleText;
	public TextView subtitleText;
	public TextView statusText;
	public long taskId;
	public int position;

	final TaskListAdapter2 adapter;
	
	public TaskViewHolder2(TaskListAdapter2 adapter) {
		this.adapter = adapter;
	}
}
