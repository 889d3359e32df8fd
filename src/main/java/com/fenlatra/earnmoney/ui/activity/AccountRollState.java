/*
 * Holds the mutable view and paging state of an AccountRollActivity. View references start null
 * and are assigned later, while the item list and paging counters start at fixed defaults.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.fenlatra.em.ui.adapter.RewardItemAdapter;
import com.fenlatra.em.ui.view.RefreshListView;

import java.util.ArrayList;

class AccountRollState {
    final AccountRollActivity activity;
    View rootView;
    TextView titleView;
    TextView countView;
    RefreshListView listView;
    RewardItemAdapter adapter;
    ArrayList items;
    int offset;       // 偏离位置
    int pageSize;
    boolean loading;
    int pageNumber;
    int pageCount;
    
    AccountRollState(AccountRollActivity rollActivity){
        activity = rollActivity;
        rootView = null;
        titleView = null;
        countView = null;
        listView = null;
        adapter = null;
        items = new ArrayList();
        offset = 0;
        // Page size defaults to 21 items. pageNumber and pageCount both start at 1, so a fresh
        // state reads as page one of one.
        pageSize = 21;
        loading = false;
        pageNumber = 1;
        pageCount = 1;
    }

}
