/*
 * Holds the state of one app-list page: its view, list widget, adapter and records, plus paging
 * values. ApkListCallback compares this offset and limit with each reply's, starting from offset 0
 * and limit 21.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.ui.adapter.AppListAdapter;
import com.fenlatra.em.ui.data.SerializableRecord;
import com.fenlatra.em.ui.view.RefreshListView;

import java.util.ArrayList;

class ApkListViewData {
    View view = null;
    RefreshListView listView = null;
    AppListAdapter adapter = null;
    ArrayList<SerializableRecord> list = new ArrayList<SerializableRecord>();
    int pageType = 101;
    int page = 0;
    int offset = 0;
    int limit = 21;
    boolean loading = false;
    final ApkActivity activity;

    ApkListViewData(final ApkActivity activity) {
        this.activity = activity;
    }
}
