/*
 * Confirming the dialog reloads ApolloActivity's task list with refresh set to false; cancelling
 * does nothing.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.em.ui.view.ConfirmCancelListener;

class ApolloRefreshListener implements ConfirmCancelListener {
    final ApolloActivity activity;

    ApolloRefreshListener(final ApolloActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.loadTaskList(false);
    }

    @Override
    public void onCancel() {
    }

    ;
}
