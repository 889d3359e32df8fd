/*
 * Holds a photo id fixed at construction and, on each click, passes it to
 * WalkPhotoActivity.praiseWalkPhoto, without checking or updating any item's flag or count.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class WalkPhotoBelittleListener implements View.OnClickListener {

    final WalkPhotoCommentActivity activity;
    private final long photoId;
    
    WalkPhotoBelittleListener(final WalkPhotoCommentActivity activity,
            final long id) {
        this.activity = activity;
        photoId = id;
    }

    @Override
    public void onClick(View v) {
        WalkPhotoActivity.praiseWalkPhoto(photoId);
    }
}
