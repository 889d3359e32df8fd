/*
 * Handles a delete click by reading the TaskViewHolder from the view's tag and passing its id and
 * position to WbMsgActivity.deleteMsg. A view with no tag does nothing.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.fenlatra.em.ui.adapter.TaskViewHolder;

class WbMsgTagDeleteClickListener implements OnClickListener {

	final WbMsgActivity activity;
	
	WbMsgTagDeleteClickListener(final WbMsgActivity act) {
		this.activity = act;
	}

	@Override
	public void onClick(final View v) {

		final TaskViewHolder holder = (TaskViewHolder) v.getTag();
		if (holder != null) {
			WbMsgActivity.deleteMsg(activity, holder.id, holder.position);
		}
	}
}
