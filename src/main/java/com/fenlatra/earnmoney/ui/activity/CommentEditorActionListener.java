package com.fenlatra.earnmoney.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.fenlatra.util.Logger;

class CommentEditorActionListener implements TextView.OnEditorActionListener {

    final WalkPhotoCommentActivity activity;
    
    CommentEditorActionListener(final WalkPhotoCommentActivity activity){
        this.activity = activity;
    }
    
    @Override
    public boolean onEditorAction(TextView v, int actionId,
            KeyEvent event) {
        Logger.error(WalkPhotoCommentActivity.TAG,
        "onEditorAction call publishWbMsg");
        // Returning true consumes the editor action, so the default handling for that
        // action does not run; a hardware key submits only on key down.
        if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.submitComment();
        }
        return true;
    }
}
