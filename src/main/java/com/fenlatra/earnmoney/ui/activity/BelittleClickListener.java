/*
 * Handles a click on a card in WalkPhotoActivity's list by reading the CardViewHolder stored as
 * the view's tag. If the item is not yet marked, it increments the item's timestamp count, marks
 * it with flag 1, redraws the list, then calls praiseWalkPhoto with the card's id.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.ui.adapter.CardViewHolder;

class BelittleClickListener implements View.OnClickListener {

    final WalkPhotoActivity activity;
    
    BelittleClickListener(final WalkPhotoActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
         CardViewHolder vh = (CardViewHolder)v.getTag();
         // Flag 0 is the only state that acts, so once this or PraiseClickListener sets a nonzero
         // flag, later clicks on that item do nothing; vh.position must be a valid index into
         // walkPhotos.
         if (vh!= null && activity.walkPhotos.get(vh.position).getFlag()==0) {
             long id = vh.id;
             activity.walkPhotos.get(vh.position).setTimestamp(activity.walkPhotos.get(vh.position).getTimestamp() + 1);
             activity.walkPhotos.get(vh.position).setFlag(1);
             // The list is redrawn from the updated item before the request is sent.
             activity.adapter.notifyDataSetChanged();
             WalkPhotoActivity.praiseWalkPhoto(id);
         }
    }

}
