/*
 * Handles a report click. The clicked view's tag must be a TaskViewHolder, whose id and position
 * go to reportMsg; a view with no tag is ignored.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.fenlatra.em.ui.adapter.TaskViewHolder;

class WbMsgTagClickListener implements OnClickListener {

	final WbMsgActivity activity;
	
	WbMsgTagClickListener(final WbMsgActivity act) {
		this.activity = act;
	}

	@Override
	public void onClick(final View v) {

		final TaskViewHolder holder = (TaskViewHolder) v.getTag();
		if (holder != null) {
			activity.reportMsg(holder.id, holder.position);
		}
	}
}
