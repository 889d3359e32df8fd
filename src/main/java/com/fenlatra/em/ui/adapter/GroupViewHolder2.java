/*
 * Holds the arrow icon, title and count views of one group header row and the group position
 * recorded at inflation.
 */
package com.fenlatra.em.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class GroupViewHolder2 {
	public ImageView icon;
	public TextView title;
	public TextView count;

	public int groupPosition;
}
