/*
 * Groups the view references and backing lists for a HeroRankActivity's expandable list. The group
 * and child lists start empty and non-null, while the header, list view and adapter stay null
 * until they are assigned.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;

import com.fenlatra.em.ui.adapter.GroupedListAdapter;

import java.util.ArrayList;

class HeroRankViews{
    final HeroRankActivity activity;
    ArrayList childList;
    ArrayList groupList;
    GroupedListAdapter adapter;
    ExpandableListView listView;
    View headerView;   // 头部

    HeroRankViews(HeroRankActivity hero){
        activity = hero;
        headerView = null;
        listView = null;
        adapter = null;
        groupList = new ArrayList();
        childList = new ArrayList();
    }
}
