package com.fenlatra.em.ui.view;

import android.view.View;

/**
 * BlockGridView响应页面滑动事件
 * 
 */
class BlockGridCallbackImpl implements PageScrollListener {

    final BlockGridView mBlockGrid;

    BlockGridCallbackImpl(BlockGridView blockGrid) {
        mBlockGrid = blockGrid;
    }

    /**
     * 改变当前页面，更新指示条
     */
    @Override
    public void onPageSelected(int currentPage) {
        // The indicator changes only while it is visible. Pages below 0, or at or past
        // getCount, are ignored rather than passed to the indicator.
        if (mBlockGrid.indicator.getVisibility() == View.VISIBLE) {
            if (currentPage < mBlockGrid.indicator.getCount() && currentPage >= 0)
                mBlockGrid.indicator.setSelectedIndex(currentPage);
        }
    }

    @Override
    public void onViewMoved(View page, float position, float offsetPixels) {

    }

    @Override
    public void onPageScrolled(int page, int offset) {

    }

}
