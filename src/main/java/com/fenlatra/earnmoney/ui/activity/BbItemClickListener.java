/*
 * Opens BbMsgActivity for a tapped bb list row. The row's TaskInfo is read from activity.bbList at
 * the index stored in the row's UserViewHolder tag, and its title, record id and hint go into the
 * title, ReceiverUid and bgUrl extras.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fenlatra.util.Logger;
import com.fenlatra.em.ui.adapter.UserViewHolder;
import com.fenlatra.em.ui.data.TaskInfo;

class BbItemClickListener implements AdapterView.OnItemClickListener {
    final BbActivity activity;

    BbItemClickListener(final BbActivity bbActivity) {
        super();
        this.activity = bbActivity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        UserViewHolder holder = (UserViewHolder) view
                .getTag();
        Logger.info(BbActivity.TAG, "onItemClick arg2 = " + position + ", holder = "
                + holder);
        // A row with no holder tag is ignored and nothing opens.
        if (holder == null) {
            return;
        } else {
            Intent intent = new Intent();
            // holder.position, not the position argument, indexes bbList, so each holder must
            // carry its own row's index.
            intent.putExtra("title", ((TaskInfo) activity
                    .bbList.get(holder.position))
                    .getTitle());
            intent.putExtra("ReceiverUid", ((TaskInfo) activity
                    .bbList.get(holder.position))
                    .getRecordId());
            intent.putExtra("bgUrl", ((TaskInfo) activity
                    .bbList.get(holder.position))
                    .getHint());
            intent.setClass(BbActivity.getCurActivity(), BbMsgActivity.class);
            activity.startActivity(intent);
        }
    }
}
