/*
 * Supplies PopupMenu rows straight from the menu's items list, so the count and the labels match
 * that list when each call is made. Row views are recycled through a ViewHolder kept as each
 * view's tag.
 */
package com.fenlatra.em.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenlatra.em.R;

final class PopupMenuAdapter extends BaseAdapter {

	final PopupMenu menu;

	PopupMenuAdapter(PopupMenu popupmenu) {
		super();
		menu = popupmenu;
	}

	@Override
	public int getCount() {
		return menu.items.size();
	}

	@Override
	public Object getItem(int position) {
		return menu.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, because rows have no other identity.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewholder;
		// A new row inflates the item layout and caches its label in a ViewHolder tag. A recycled
		// row reads that holder back and skips the lookup.
		if (convertView == null) {
			convertView = menu.inflater.inflate(R.layout.item_menu_popup, null);
			viewholder = new ViewHolder(this);
			convertView.setTag(viewholder);
			viewholder.label = (TextView) convertView.findViewById(R.id.label);
		} else {
			viewholder = (ViewHolder) convertView.getTag();
		}
		viewholder.label.setText((CharSequence) menu.items.get(position));

		return convertView;
	}

}
