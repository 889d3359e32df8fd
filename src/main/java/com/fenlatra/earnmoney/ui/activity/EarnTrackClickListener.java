/*
 * Reports a goto_earn stats event, then closes the dialog and opens the earn screen. When
 * finishAfter is true, it finishes the activity that was current before navigating.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.app.Activity;
import android.view.View;

import com.fenlatra.em.stat.StatsReporter;
import com.fenlatra.em.ui.view.MessageDialog2;

class EarnTrackClickListener implements View.OnClickListener {

    private final boolean finishAfter;

    EarnTrackClickListener(final boolean b) {
        finishAfter = b;
    }

    @Override
    public void onClick(View v) {
        StatsReporter.reportKeyedEvent(BaseActivity.getContext(), StatsReporter.EVENT_GOTO, "goto_earn");
        MessageDialog2.dismissDialog();
        // Captured before gotoEarn so the finish targets the activity current at click time.
        Activity activity = BaseActivity.getCurActivity();
        BaseActivity.gotoEarn();
        if (finishAfter) activity.finish();
    }
}
