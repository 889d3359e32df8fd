/*
 * Reports the parent-list message whose TaskViewHolder is tagged on the clicked view, passing its
 * id and row position to reportParentWbMsg; an untagged view does nothing.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.ui.adapter.TaskViewHolder;

class BbTagClickListener implements View.OnClickListener {
    final BbActivity activity;

    BbTagClickListener(final BbActivity bbActivity) {
        super();
        this.activity = bbActivity;
    }

    @Override
    public void onClick(View view) {
        TaskViewHolder holder = (TaskViewHolder) view
                .getTag();
        if (holder != null) {
            activity.reportParentWbMsg(holder.id, holder.position);
        }
    }
}
