/*
 * Per-row cache for RewardAdapter. It holds the row root and its views plus the bound entry's
 * position, timestamp (rewardId) and count (state).
 */
package com.fenlatra.em.ui.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class RewardHolder {
	public int position;
	public long rewardId;
	public ImageView iconView;	
	public TextView titleView;
	public TextView subtitleView;
	public TextView detailView;
	public Button actionButton;
	public int state;
	public RelativeLayout rowView;
	
	final RewardAdapter owner;
	
	public RewardHolder(RewardAdapter owner) {
		this.owner = owner;
	}
}
