/*
 * Opens PublicWalkPhotoActivity from WalkPhotoActivity, but only for a registered, logged-in user.
 * Anyone else gets the same registration or login prompts as WalkPhotoJoinListener, through
 * showExpectionEntry.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

class WalkPhotoPublishListener implements View.OnClickListener {
    
    final WalkPhotoActivity activity;
    
    WalkPhotoPublishListener(final WalkPhotoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // getIsRegedUser must return exactly 1 to pass; 0 or any other value shows the
        // registration prompt.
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

            // An explicit Intent is built with setClass from getCurActivity, then started through
            // the activity.
            Intent mainActivity = new Intent();
            mainActivity.setClass(activity.getCurActivity(), PublicWalkPhotoActivity.class);
            activity.startActivity(mainActivity);
        }
    }
}
