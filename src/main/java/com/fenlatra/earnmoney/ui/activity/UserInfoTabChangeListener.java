package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import com.fenlatra.em.ui.view.TabSelectListener;
import com.fenlatra.lib.util.Logger;

class UserInfoTabChangeListener implements TabSelectListener {
    final ModifyUserInfoActivity activity;
    
    UserInfoTabChangeListener(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onTabSelected(int index) {
        Logger.error(ModifyUserInfoActivity.TAG, "onTabChange index = " + index);
        // Out-of-range indexes are clamped by selecting the nearest valid tab instead of changing
        // the title here.
        if (index < 0) {
            activity.tabScrollView.setCurrentTab(0, true);
        } else if (index > activity.tabIds.length - 1) {
            activity.tabScrollView.setCurrentTab(activity.tabIds.length - 1, true);
        } else {
            if (0 == index) {
                // Both tabs set the same title. Tab 0 hides the right button but keeps its space;
                // tab 1 removes it from layout.
                activity.titleView.setRightVisibility(View.INVISIBLE);
                activity.titleView.setTitle(2131296374);
            } else if (1 == index) {
                activity.titleView.setRightVisibility(View.GONE);
                activity.titleView.setTitle(2131296374);
            }
        }
    }
}
