/*
 * Caches the five text views of one listitem_score_layout row and its inflation position, so
 * ScoreListAdapter can reuse them when the row is recycled.
 */
package com.fenlatra.em.ui.adapter;

import android.widget.TextView;

public class ScoreViewHolder {
	final ScoreListAdapter adapter;
	public TextView title;
	public TextView subtitle;
	public TextView count;
	public TextView extra;
	public TextView detail;
	
	public int position;

	public ScoreViewHolder(ScoreListAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
