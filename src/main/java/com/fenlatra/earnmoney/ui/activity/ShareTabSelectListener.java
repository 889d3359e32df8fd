/*
 * When onShareClick fires, opens ShareDetailActivity from UserChildInfoActivity and forwards the
 * tab index as the TAB_INDEX extra.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;

import com.fenlatra.util.Logger;
import com.fenlatra.em.ui.view.SizeChangedListener;

class ShareTabSelectListener implements SizeChangedListener {
    final UserChildInfoActivity owner;

    ShareTabSelectListener(final UserChildInfoActivity userChildInfoActivity) {
        owner = userChildInfoActivity;
    }

    /**
     * The item number is ignored. The index goes straight through as TAB_INDEX to
     * ShareDetailActivity.
     */
    @Override
    public void onShareClick(int item, int tabIndex) {
        Intent intent = new Intent();
        intent.putExtra("TAB_INDEX", tabIndex);
        Logger.error(UserChildInfoActivity.TAG, "TAB_INDEX = " + tabIndex);

        // The intent's source context is the static current activity, not owner, while the start
        // goes through owner.
        intent.setClass(UserChildInfoActivity.getCurActivity(), ShareDetailActivity.class);
        owner.startActivity(intent);
    }

}
