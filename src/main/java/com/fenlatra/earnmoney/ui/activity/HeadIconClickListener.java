/*
 * Selects a head icon when its view is tapped. The view's tag holds a HeadIcon, whose id is stored
 * in activity.headIconId and then passed to initHeadLayout to redraw headIconLayout with the new
 * selection.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import com.fenlatra.em.ui.data.HeadIcon;
import com.fenlatra.util.Logger;

class HeadIconClickListener implements View.OnClickListener {
    final ModifyUserIconActivity activity;
    
    HeadIconClickListener(ModifyUserIconActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        HeadIcon headIcon = (HeadIcon)v.getTag();
        // A view without a tag leaves the current selection and layout unchanged.
        if (null != headIcon) {
            activity.headIconId = headIcon.getIconId();
            Logger.info(ModifyUserIconActivity.TAG, "mHeadListener mHeadIconID = " + activity.headIconId);
            activity.initHeadLayout(activity.headIconLayout, activity.headIconId);
        }
    }
}
