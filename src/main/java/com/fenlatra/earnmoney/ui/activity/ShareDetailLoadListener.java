/*
 * Turns a tab list's two callbacks into share-detail requests for that tab. onConfirm restarts the
 * tab from offset 0. onCancel asks for the next page only while the tab reports more data.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.em.ui.view.ConfirmCancelListener;
import com.fenlatra.util.Logger;

class ShareDetailLoadListener implements ConfirmCancelListener {
	final ShareDetailActivity activity;
	private final ShareDetailTab holder;
	
	ShareDetailLoadListener(ShareDetailActivity activity, ShareDetailTab holder){
		this.activity = activity;
		this.holder = holder;
	}

	@Override
	public void onConfirm() {
		// Resets paging to the first 21 rows before asking again. The page number is left as it
		// is.
		holder.offset = 0;
		holder.limit = 21;
		Logger.error(ShareDetailActivity.TAG, "OnPullRefreshListner getAccountRoll");
		activity.requestDetail(false, holder.offset, holder.limit, holder.page, holder);
	}

	@Override
	public void onCancel() {
		// Without more data this does nothing. Otherwise the request reuses the tab's current
		// offset.
		if(holder.hasMore){
			holder.limit = 21;
			Logger.error(ShareDetailActivity.TAG, "OnFootLoadingListener getAccountRoll");
			activity.requestDetail(false, holder.offset, holder.limit, holder.page, holder);
		}
	}
}
