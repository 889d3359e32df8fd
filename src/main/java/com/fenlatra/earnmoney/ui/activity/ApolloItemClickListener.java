/*
 * Turns a tap on an ApolloActivity task row into a handleTaskClick call for the FlagInfo at the
 * row's stored position. A toast saying the task is unavailable is the fallback.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.ui.adapter.TaskViewHolder2;
import com.fenlatra.em.ui.data.FlagInfo;

class ApolloItemClickListener implements AdapterView.OnItemClickListener {
    final ApolloActivity activity;

    ApolloItemClickListener(final ApolloActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TaskViewHolder2 viewHolder = (TaskViewHolder2) view.getTag();
        // The index comes from the view holder's position, not from the position argument, so the
        // holder must be bound to the row now shown.
        if (viewHolder != null && activity.taskList != null && activity.taskList.get(viewHolder.position) != null) {
            FlagInfo bean = (FlagInfo) activity.taskList.get(viewHolder.position);
            if (bean != null) {
                activity.handleTaskClick(bean);
            } else {
                ToastUtil.showToast(activity.context, "该任务暂不可用，请稍后重试！");
            }
        }
    }
}
