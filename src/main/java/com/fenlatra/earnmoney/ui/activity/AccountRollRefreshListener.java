/*
 * Pull-to-refresh and footer-load handler for the account roll list. Each path rewrites paging
 * fields on the shared AccountRollState, then passes that same object to the activity's
 * requestAccountRoll.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.em.ui.view.ConfirmCancelListener;
import com.fenlatra.util.Logger;

class AccountRollRefreshListener implements ConfirmCancelListener {
	
	final AccountRollActivity activity;
	/**
	 * Paging state that is shared with the request. Changes made here are visible to whatever
	 * requestAccountRoll does with the same object.
	 */
	private final AccountRollState params;

	AccountRollRefreshListener(AccountRollActivity activity, AccountRollState params) {
		this.activity = activity;
		this.params	= params;
    }

	@Override
	public void onConfirm() {
		params.offset = 0;
		params.pageSize	= 21;
			
		Logger.error(activity.TAG, "OnPullRefreshListner getAccountRoll");
		activity.requestAccountRoll(false, params.offset, params.pageSize, 
									params.pageNumber, params);
	}

	@Override
	public void onCancel() {
		// A footer load is sent only while params.loading is set. The offset is left as it is, so
		// the request starts from wherever the state currently points.
		if (params.loading) {
			params.pageSize = 21;
			Logger.error(activity.TAG, "OnFootLoadingListener getAccountRoll");
       		activity.requestAccountRoll(false, params.offset, params.pageSize, 
										params.pageNumber, params);
		}
	}
	
}
