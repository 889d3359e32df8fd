/*
 * Keeps ModifyUserInfoActivity's tab bar and title in step. An index outside tabIds is clamped by
 * re-selecting the first or last tab. Tabs 0 and 1 set the same title and hide the confirm button.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.TabSelectListener;
import com.fenlatra.util.Logger;

class UserInfoTabChangeListener implements TabSelectListener {
    final ModifyUserInfoActivity activity;
    
    UserInfoTabChangeListener(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onTabSelected(int index) {
        Logger.error(ModifyUserInfoActivity.TAG, "onTabChange index = " + index);
        // With three tab ids, index -2 selects tab 0 and index 5 selects tab 2.
        if (index < 0) {
            activity.tabScrollView.selectTab(0, true);
        } else if (index > activity.tabIds.length - 1) {
            activity.tabScrollView.selectTab(activity.tabIds.length - 1, true);
        } else {
            if (0 == index) {
                // INVISIBLE keeps the button's space in the title bar, while tab 1 uses GONE,
                // which removes that space; indices from 2 up change nothing.
                activity.titleView.findViewById(R.id.barcode_confirm_btn).setVisibility(View.INVISIBLE);
                activity.titleView.setTitleResId(R.string.modify_title);
            } else if (1 == index) {
                activity.titleView.findViewById(R.id.barcode_confirm_btn).setVisibility(View.GONE);
                activity.titleView.setTitleResId(R.string.modify_title);
            }
        }
    }
}
