/*
 * Holds the five text views of one child row and the group and child positions recorded when that
 * row was inflated.
 */
package com.fenlatra.em.ui.adapter;

import android.widget.TextView;

class ChildViewHolder2 {
	public TextView name;
	public TextView subtitle;
	public TextView count;

	public TextView extra;
	public TextView detail;

	public int groupPosition;
	public int childPosition;
}
