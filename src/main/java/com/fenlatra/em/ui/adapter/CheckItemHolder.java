/*
 * Holds one list row's views, its bound AppItem and a checked flag; CheckableListAdapter stores
 * this holder as the row view's tag.
 */
package com.fenlatra.em.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.fenlatra.em.ui.data.AppItem;

class CheckItemHolder {
	ImageView icon;
	TextView nameView;
	TextView countView;
	ImageView checkMark;
	AppItem item;
	boolean checked;
	final CheckableListAdapter adapter;
	
	CheckItemHolder(CheckableListAdapter adapter){
		this.adapter = adapter;
		checked = false;
	}	
}
