/*
 * Holds one refine-screen slot's views, checked flag and item. The constructor starts every
 * reference as null and checked as false, and the grid listeners read checked to block mixing.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.fenlatra.em.ui.data.AppItem;

public class MaterialSlot {
	final RefineActivity activity;
	public View rootView;
	public ImageView icon;
	public TextView nameText;
	public TextView countText;
	public ImageView checkMark;
	public boolean checked;
	public AppItem items;

	public MaterialSlot(RefineActivity activity) {
		this.activity = activity;
		rootView = null;
		icon = null;
		nameText = null;
		countText = null;
		checkMark = null;
		checked = false;
		items = null;
	}

}
