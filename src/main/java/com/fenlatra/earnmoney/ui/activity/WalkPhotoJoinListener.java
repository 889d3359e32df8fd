/*
 * Lets only a registered, logged-in user open a walk photo's comments. Other users get a
 * showExpectionEntry prompt with the argument 7 or 6. Only a user who passes both checks opens the
 * comments for the clicked card's item.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import android.widget.ImageView;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.adapter.CardViewHolder;

class WalkPhotoJoinListener implements View.OnClickListener {
    
    final WalkPhotoActivity activity;
    
    WalkPhotoJoinListener(final WalkPhotoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any value other than 1 counts as unregistered, so the second test adds only the login
        // check.
        if (1 != activity.getIsRegedUser() ) {
            activity.showExpectionEntry("温馨提示",
                    "亲，你还未注册，赶紧去注册吧！", 0,
                    7, false);

        } else if (1 == activity.getIsRegedUser()
                && !activity.getIsLogined()) {
            activity.showExpectionEntry("温馨提示",
                    "亲，登录后才可赚钱哦，赶紧去登录吧！", 0,
                    6, false);
        } else {
            CardViewHolder vh = (CardViewHolder)v.getTag();
            if (vh != null) {
                // The comment icon switches to its comment_ed image before the item at vh.position
                // is opened, and vh.position must index walkPhotos.
                long id = vh.id;
                ((ImageView)v.findViewById(R.id.commentIcon)).setImageResource(R.drawable.comment_ed);
                activity.openComment(activity.walkPhotos.get(vh.position));
            }
       }
    }
}
