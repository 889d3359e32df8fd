/*
 * On a card click, it reads the CardViewHolder tag, switches the card's share icon to the share_ed
 * image and calls WalkPhotoActivity.shareWalkPhoto with the card's id. Views without a tag are
 * ignored.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import android.widget.ImageView;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.adapter.CardViewHolder;

class WalkPhotoOpenListener implements View.OnClickListener {

    final WalkPhotoActivity activity;
    
    WalkPhotoOpenListener(final WalkPhotoActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        CardViewHolder vh = (CardViewHolder)v.getTag();
        // findViewById searches v and its children, so the share icon must sit inside the clicked
        // view.
        if (vh != null) {
            ((ImageView)v.findViewById(R.id.shareIcon)).setImageResource(R.drawable.share_ed);
            long id = vh.id;
            WalkPhotoActivity.shareWalkPhoto(activity, id);
        }
   }
    
}
