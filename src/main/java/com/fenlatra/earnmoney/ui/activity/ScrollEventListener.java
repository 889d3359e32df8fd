/*
 * Keeps MainActivity's dot progress bar in step with the selected page; scroll and move callbacks
 * are empty.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.ui.view.PageScrollListener;

class ScrollEventListener implements PageScrollListener {
    final MainActivity activity;

    ScrollEventListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override  //adjust dot progress bar to the selected page.
    public void onPageSelected(int current) {
        // A hidden bar is not updated, so it keeps its old index until a later selection while
        // visible.
        if (activity.dotProgressBar.getVisibility() == View.VISIBLE) {
            activity.dotProgressBar.setSelectedIndex(current);
        }
    }

    @Override
    public void onPageScrolled(int lastPage, int currentPage) {

    }

    @Override
    public void onViewMoved(View v, float fx, float fy) {
    }
}
