/*
 * Each time the view is clicked, it calls WalkPhotoActivity.shareWalkPhoto with the comment
 * activity and the photo id fixed at construction.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class WalkPhotoCommentOpenListener implements View.OnClickListener {

    final WalkPhotoCommentActivity activity;
    private final long photoId;
    
    WalkPhotoCommentOpenListener(final WalkPhotoCommentActivity activity, final long id){
        this.activity = activity;
        photoId = id;
    }
    
    @Override
    public void onClick(View v) {
        WalkPhotoActivity.shareWalkPhoto(activity, photoId);
    }
}
