/*
 * Reports the child-list message whose TaskViewHolder is tagged on the clicked view, passing its
 * id and row position to reportChildWbMsg; an untagged view does nothing.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.ui.adapter.TaskViewHolder;

class BbSecondTagClickListener implements View.OnClickListener {
    final BbActivity activity;

    BbSecondTagClickListener(final BbActivity bbActivity) {
        super();
        this.activity = bbActivity;
    }

    @Override
    public void onClick(View view) {
        TaskViewHolder holder = (TaskViewHolder) view
                .getTag();
        if (holder != null) {
            activity.reportChildWbMsg(holder.id, holder.position);
        }
    }
}
