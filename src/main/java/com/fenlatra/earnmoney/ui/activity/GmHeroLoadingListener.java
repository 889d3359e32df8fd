/*
 * Paging handler for the hero list. Confirm restarts from offset 0, and cancel fetches from the
 * activity's current offset. Both use a limit of 41.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.em.ui.view.ConfirmCancelListener;
import com.fenlatra.util.Logger;

class GmHeroLoadingListener implements ConfirmCancelListener {
	
	final GmHeroActivity activity;

	GmHeroLoadingListener(GmHeroActivity activity) {
		this.activity = activity;
    }

	@Override
	public void onConfirm() {
		activity.offset = 0;
		activity.limit	= 41;
		
		activity.requestHeroes(false, activity.offset, activity.limit);
	}

	@Override
	public void onCancel() {
		Logger.info(activity.TAG, "OnFootLoadingListener mHasMore = " 
										+ activity.hasMore + ", mOffset = " + activity.offset);
 		
		// Once hasMore is false, a footer load makes no request at all.
		if (activity.hasMore) {
			activity.limit = 41;
       		activity.requestHeroes(false, activity.offset, activity.limit);
		}
	}

}
