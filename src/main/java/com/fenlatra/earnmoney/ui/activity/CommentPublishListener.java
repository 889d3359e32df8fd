/*
 * Logs the click, then submits the typed comment through WalkPhotoCommentActivity.submitComment,
 * the same method the editor action listener calls.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.util.Logger;

class CommentPublishListener implements View.OnClickListener {

    final WalkPhotoCommentActivity activity;
    
    CommentPublishListener(final WalkPhotoCommentActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        Logger.error(WalkPhotoCommentActivity.TAG,
                "onClick call publishWbMsg");
        activity.submitComment();
    }

}
