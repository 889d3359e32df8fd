/*
 * Handles a tap on an AngelActivity choice: it closes the shared MessageDialog2, passes its fixed
 * position to the activity's onEvent, then finishes whichever AngelActivity getCurActivity
 * returns.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import com.fenlatra.em.ui.view.MessageDialog2;
import com.fenlatra.util.ActivityUtil;

class AngelClickListener implements View.OnClickListener {
    final AngelActivity activity;
    private final int position;
    
    AngelClickListener(AngelActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        MessageDialog2.dismissDialog();
        activity.onEvent(position);
        // 关闭当前界面
        ActivityUtil.finishActivity(AngelActivity.getCurActivity());
    }
}
