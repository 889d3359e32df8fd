package com.fenlatra.em.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenlatra.em.R;

/**
 * Lists the menu's items by position. Rows are recycled through ViewHolder.
 */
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
	public Object getItem(int arg0) {
		return menu.items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// The position doubles as the id.
		return arg0;
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		ViewHolder viewholder;
		// Only new rows are inflated. Recycled rows reuse the holder stored in their tag.
		if (arg1 == null) {
			arg1 = menu.inflater.inflate(R.layout.item_menu_popup, null);
			viewholder = new ViewHolder(this);
			arg1.setTag(viewholder);
			viewholder.label = (TextView) arg1.findViewById(R.id.label);
		} else {
			viewholder = (ViewHolder) arg1.getTag();
		}
		viewholder.label.setText((CharSequence) menu.items.get(arg0));

		return arg1;
	}

}
