/*
 * Holds one tab's views, rows and paging state, which the detail listeners, callback and handler
 * read and change. It starts at offset 0, limit 21, page 1, with hasMore false.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.ui.adapter.UserAdapter;
import com.fenlatra.em.ui.view.RefreshListView;

import java.util.ArrayList;

/**
 * Tab Holder
 */
class ShareDetailTab {
	final ShareDetailActivity activity;
	View view;
	RefreshListView listView;
	UserAdapter adapter;
	ArrayList items;
	int offset;
	int limit;
	boolean hasMore;
	int page;
	
	ShareDetailTab(ShareDetailActivity activity){
		this.activity = activity;
		this.view = null;
		this.listView = null;
		this.adapter = null;
		this.items = new ArrayList();
		this.offset = 0;
		// Page size 21, the same value ShareDetailLoadListener sets before each request.
		this.limit = 21;
		this.hasMore = false;
		this.page = 1;
	}
}
