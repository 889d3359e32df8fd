/*
 * Reports a goto_refine stats event, closes the dialog and opens the refine screen. With
 * finishAfter set, it then finishes the activity that was current at click time.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.app.Activity;
import android.view.View;

import com.fenlatra.em.stat.StatsReporter;
import com.fenlatra.em.ui.view.MessageDialog2;

class RefineTrackClickListener implements View.OnClickListener {

    private final boolean finishAfter;

    RefineTrackClickListener(final boolean b) {
        finishAfter = b;
    }

    @Override
    public void onClick(View v) {
        StatsReporter.reportKeyedEvent(BaseActivity.getContext(), StatsReporter.EVENT_GOTO, "goto_refine");
        MessageDialog2.dismissDialog();
        // Read before gotoRefine so the finish targets the activity current at click time.
        Activity activity = BaseActivity.getCurActivity();
        BaseActivity.gotoRefine();
        if (finishAfter) activity.finish();
    }
}
