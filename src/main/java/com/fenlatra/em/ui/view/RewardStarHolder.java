/*
 * Holds one reward star's icon and glow views for RewardDialog.
 */
package com.fenlatra.em.ui.view;

import android.widget.ImageView;

class RewardStarHolder {
	ImageView icon;
	ImageView glow;
	final RewardDialog owner;
	RewardStarHolder(RewardDialog o){
		owner=o;
	}
}
