/*
 * Opens ShareDetailActivity from one of six item layouts on UserChildInfoActivity, passing the
 * item's zero-based position as the TAB_INDEX extra. The clicked view's id picks the index, so
 * item1_Layout gives 0 and item6_Layout gives 5.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fenlatra.em.R;

class ShareTabClickListener implements View.OnClickListener {
    final UserChildInfoActivity owner;

    ShareTabClickListener(final UserChildInfoActivity userChildInfoActivity) {
        owner = userChildInfoActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The intent's source context is the static current activity, while the start itself goes
        // through the owner instance.
        intent.setClass(UserChildInfoActivity.getCurActivity(), ShareDetailActivity.class);

        switch (v.getId()) {
        case R.id.item1_Layout:
            intent.putExtra("TAB_INDEX", 0);
            owner.startActivity(intent);
            break;
        case R.id.item2_Layout:
            intent.putExtra("TAB_INDEX", 1);
            owner.startActivity(intent);
            break;
        case R.id.item3_Layout:
            intent.putExtra("TAB_INDEX", 2);
            owner.startActivity(intent);
            break;
        case R.id.item4_Layout:
            intent.putExtra("TAB_INDEX", 3);
            owner.startActivity(intent);
            break;
        case R.id.item5_Layout:
            intent.putExtra("TAB_INDEX", 4);
            owner.startActivity(intent);
            break;
        case R.id.item6_Layout:
            intent.putExtra("TAB_INDEX", 5);
            owner.startActivity(intent);
            break;
        // A view with any other id builds the intent but never starts it.
        default:
            break;
        }

    }

}
