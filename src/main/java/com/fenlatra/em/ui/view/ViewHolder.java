/*
 * Caches a popup-menu row's label so that recycled rows skip findViewById.
 */
package com.fenlatra.em.ui.view;

import android.widget.TextView;

final class ViewHolder {

	final PopupMenuAdapter adapter;
	TextView label;

	ViewHolder(PopupMenuAdapter popupmenuadapter) {
		super();
		adapter = popupmenuadapter;
	}

}
