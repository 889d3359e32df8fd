/*
 * Wires the comment list's confirm and cancel callbacks to WalkPhotoCommentActivity. Confirm
 * reloads the latest comments, and cancel asks loadCommentList for the next page after the last
 * loaded comment.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.em.ui.view.ConfirmCancelListener;
import com.fenlatra.util.Logger;

class CommentLoadingListener implements ConfirmCancelListener {
    
    final WalkPhotoCommentActivity activity;
    
    CommentLoadingListener(final WalkPhotoCommentActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onConfirm() {
        activity.loadLatestComments();
    };
    
    @Override
    public void onCancel() {
        // The last comment's score is the paging cursor and stays 0 when no comments are loaded;
        // for example, with 15 comments the cursor is comments.get(14).getScore().
        long seed = 0;
        if (activity.comments != null && activity.comments.size() > 0) {
            seed = activity.comments.get(activity.comments.size() - 1).getScore();
        }
        Logger.error(WalkPhotoCommentActivity.TAG,
                "OnFootLoadingListener size = " + activity.comments.size()
                        + ", queryId = " + seed);
        activity.loadCommentList(activity.walkPhoto.getSeed(), 3, seed, false);
    };
}
