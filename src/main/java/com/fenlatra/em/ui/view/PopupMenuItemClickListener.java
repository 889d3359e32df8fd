/*
 * Handles a PopupMenu row click by reporting the position to the menu's listener, if one is set,
 * and then dismissing the menu in either case.
 */
package com.fenlatra.em.ui.view;

import android.view.View;
import android.widget.AdapterView;

class PopupMenuItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final PopupMenu menu;

	PopupMenuItemClickListener(PopupMenu popupmenu) {
		menu = popupmenu;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		if (menu.listener != null) {
			menu.listener.onItemSelected(position);
		}
		menu.dismiss();
	}

}
