/*
 * Confirm calls loadMore. Cancel calls loadWalkPhotos with 3 and the seed of the last loaded
 * photo, or 0 when the list is null or empty.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.em.ui.view.ConfirmCancelListener;

class WalkPhotoLoadingListener implements ConfirmCancelListener {
    
    final WalkPhotoActivity activity;
    
    WalkPhotoLoadingListener(final WalkPhotoActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onConfirm() {
        activity.loadMore();
    };
    
    @Override
    public void onCancel() {
        long seed = 0;
        // For example, with 20 photos loaded the cursor is walkPhotos.get(19).getSeed().
        if (activity.walkPhotos != null && activity.walkPhotos.size() > 0) {
            seed = activity.walkPhotos.get(activity.walkPhotos.size() - 1).getSeed();
        }
        activity.loadWalkPhotos(3, seed, false);
    };
}
