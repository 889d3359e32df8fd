/*
 * Drives RefreshListView's load-more flow from scroll events. onScroll sets loadingMore and shows
 * the footer once the last item becomes visible. onScrollStateChanged then calls the refresh
 * listener's onCancel when scrolling stops at the end. The view's shared fields carry positions
 * and flags between the two callbacks.
 */
package com.fenlatra.em.ui.view;

import android.widget.AbsListView;

/**
 * 针对listview事先定义的滚动监听器
 * 
 */

class RefreshScrollListener implements AbsListView.OnScrollListener{
	final RefreshListView mListView;
	RefreshScrollListener(RefreshListView listView) {
		mListView = listView;		
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		mListView.firstVisibleItem = firstVisibleItem;// firstVisibleItem表示在现时屏幕第一个ListItem的位置(下标从0开始)
		mListView.lastWidth = mListView.getLastVisiblePosition();// 表示在现时屏幕最后一个ListItem的位置(下标从0开始)
		mListView.lastHeight = totalItemCount;// 表示在现时的ListView中ListItem的总数。
		// Requires more than one item, auto-loading turned on and no load already pending; -1 from
		// getLastVisiblePosition means no position is known.
		if (mListView.lastWidth == mListView.lastHeight - 1
				&& !mListView.loadingMore && mListView.autoLoad && -1 != mListView.lastWidth
				&&0 != mListView.lastWidth) {//最后一项lastWidth从0开始，数据项一个时值即为0。
			mListView.loadingMore=true;
			mListView.showFooter();// 滑到底部后自动加载
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Nothing here runs while refreshing is true, so the view has to clear that flag before
		// another load can start.
		if (!mListView.refreshing) {
			mListView.lastWidth = mListView.getLastVisiblePosition();
			mListView.lastHeight = mListView.getChildCount();
			// Once loadingMore is set, the load-more call (onCancel) waits until scrolling stops at the last item.
			// refreshing then blocks any repeat call.
			if (mListView.loadingMore && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
					&& mListView.getLastVisiblePosition() == mListView.getCount() - 1) {
				mListView.refreshing=true;		
				if (null != mListView.refreshListener && mListView.refreshing) {
					mListView.refreshListener.onCancel();
				}				
			} 
		}
	}
}
