/*
 * Selects a tab by reading the clicked view's tag as an Integer and passing it to
 * TabFootView.setTabIndex. Each foot view must therefore carry an Integer tag, or the cast fails.
 */
package com.fenlatra.em.ui.view;

import android.view.View;

import com.fenlatra.util.Logger;

/**
 * Table底部index索引键，在这里响应处理点击的事件。
 * 
 */
class TabFootClickListener implements View.OnClickListener {

    final TabFootView mTabFoot;

    TabFootClickListener(TabFootView tabFoot) {
        mTabFoot = tabFoot;
    }

    @Override
    public void onClick(View v) {
        Logger.info(TabFootView.simpleName, "mListener onClick call setTabIndex index = " + v.getTag());
        mTabFoot.setTabIndex((Integer)v.getTag());
    }
}
