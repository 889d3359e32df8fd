/*
 * On a click on a comment row, it reads the SimpleViewHolder from the view tag. If that comment's
 * flag is still 0, it increments the comment's timestamp count, sets flag 1, redraws the list and
 * calls reportComment with the comment's score as the id.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.ui.adapter.SimpleViewHolder;
import com.fenlatra.util.Logger;

class CommentPraiseListener implements View.OnClickListener {

    final WalkPhotoCommentActivity activity;
    
    CommentPraiseListener(final WalkPhotoCommentActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        Logger.error(WalkPhotoCommentActivity.TAG,
                "mListenerParise onClick");
        SimpleViewHolder vh = (SimpleViewHolder)v.getTag();
        // The flag gate counts each comment once: after the flag becomes 1, later clicks on that
        // row do nothing. vh.position must be a valid index into comments.
        if (vh!= null && activity.comments.get(vh.position).getFlag()==0) {
            Logger.error(WalkPhotoCommentActivity.TAG,
                    "mListenerParise count = "
                            + activity.comments.get(vh.position).getTimestamp()
                            + ", id = "
                            + activity.comments.get(vh.position).getScore());
            activity.comments.get(vh.position)
                    .setTimestamp(activity.comments.get(vh.position).getTimestamp() + 1);
            activity.comments.get(vh.position).setFlag(1);
            activity.adapter.notifyDataSetChanged();

            // Called after the local update, so the row already shows the increment before any
            // reply arrives.
            activity.reportComment(activity.comments.get(vh.position).getScore());
        }
    }
}
