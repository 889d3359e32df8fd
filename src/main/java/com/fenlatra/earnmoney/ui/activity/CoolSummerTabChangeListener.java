/*
 * Handles a tab selection in CoolSummerActivity's tab strip. An index out of range is clamped by
 * asking tabScroll to select the first or last tab; e.g. -1 selects 0, and 5 with four tab types
 * selects 3. A valid index becomes selectedTab, sets the title from tabTitleIds and requests that
 * tab's info with its stored type.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.util.Logger;
import com.fenlatra.em.ui.view.TabSelectListener;

class CoolSummerTabChangeListener implements TabSelectListener {
    final CoolSummerActivity activity;

    CoolSummerTabChangeListener(final CoolSummerActivity coolSummerActivity) {
        super();
        this.activity = coolSummerActivity;
    }

    @Override
    public void onTabSelected(int index) {
        Logger.error(CoolSummerActivity.TAG, "onTabChange setSelectTabIndex index = " + index);
        if (index < 0) {
            activity.tabScroll.selectTab(0, true);
        } else if (index > (activity.tabTypes.length - 1)) {
            activity.tabScroll.selectTab(activity.tabTypes.length - 1, true);
        } else {
            // selectedTab is stored first because the title and the request below both read it.
            activity.selectedTab = index;
            activity.initTitle(activity.getString(
                    activity.tabTitleIds[activity.selectedTab]), View.GONE);
            Logger.error(CoolSummerActivity.TAG, "onTabChange getCoolSummerInfo");
            activity.requestTabInfo(activity.tabHolders.get(activity.selectedTab).type,
                    activity.tabHolders.get(activity.selectedTab));
        }
    }
}
