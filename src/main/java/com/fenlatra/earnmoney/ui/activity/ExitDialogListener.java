/*
 * On dialog close with finishAfter set, finishes the current activity, first opening the main
 * screen when mActivityList holds exactly one activity.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.em.ui.view.CloseListener;

class ExitDialogListener implements CloseListener {
    private final boolean finishAfter;

    ExitDialogListener(final boolean b) {
        finishAfter = b;
    }

    @Override
    public void onClose() {
        if (finishAfter) {
            if (1 == BaseActivity.mActivityList.size()) {
                BaseActivity.gotoMain();
            }
            BaseActivity.getCurActivity().finish();
        }
    }
}
