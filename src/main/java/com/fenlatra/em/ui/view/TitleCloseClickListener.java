/*
 * Passes close clicks, along with the clicked view, to TitleView.onDoClose, which decides how
 * closing works.
 */
package com.fenlatra.em.ui.view;

import android.view.View;

/**
 * 响应关闭
 */
class TitleCloseClickListener implements View.OnClickListener {

    final TitleView mTitleView;

    TitleCloseClickListener(TitleView titleView) {
        mTitleView = titleView;
    }

    @Override
    public void onClick(View v) {
        mTitleView.onDoClose(v);
    }
}
