/*
 * On a click on a WalkPhotoActivity card whose item flag is still 0, it increments the item's
 * start-time count, sets flag 2, redraws the list, then calls belittleWalkPhoto with the card's
 * id.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.ui.adapter.CardViewHolder;

class PraiseClickListener implements View.OnClickListener {

    final WalkPhotoActivity activity;
    
    PraiseClickListener(final WalkPhotoActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        CardViewHolder vh = (CardViewHolder)v.getTag();
        // The flag is shared with BelittleClickListener, which also requires 0, so once either
        // listener marks an item, neither acts on it again.
        if (vh!=null && activity.walkPhotos.get(vh.position).getFlag() == 0) {
            long id = vh.id;
            activity.walkPhotos.get(vh.position).setStartTime(activity.walkPhotos.get(vh.position).getStartTime() + 1);
            activity.walkPhotos.get(vh.position).setFlag(2);
            activity.adapter.notifyDataSetChanged();
            WalkPhotoActivity.belittleWalkPhoto(id);
        }
    }
    
}
