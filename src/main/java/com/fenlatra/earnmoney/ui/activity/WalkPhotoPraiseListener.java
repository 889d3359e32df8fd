/*
 * Sends the photo id fixed at construction to WalkPhotoActivity.belittleWalkPhoto on each click,
 * with no local flag check or count update.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class WalkPhotoPraiseListener implements View.OnClickListener {
    
    final WalkPhotoCommentActivity activity;
    private final long photoId;
    
    WalkPhotoPraiseListener(final WalkPhotoCommentActivity activity, final long id){
        this.activity = activity;
        photoId = id;
    }


    @Override
    public void onClick(View v) {
        WalkPhotoActivity.belittleWalkPhoto(photoId);
    }
}
