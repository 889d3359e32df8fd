/*
 * Caches the five text views of one listitem_pair_layout row and its inflation position, so
 * PairListAdapter can rebind a recycled row without new lookups.
 */
package com.fenlatra.em.ui.adapter;

import android.widget.TextView;

public class PairViewHolder {
	final PairListAdapter adapter;
	public TextView title;
	public TextView subtitle;
	public TextView count;
	public TextView left;
	public TextView right;
	
	public int position;

	public PairViewHolder(PairListAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
