package com.fenlatra.em.ui.data;

import android.view.View;

/**
 * A simple row (SimpleListAdapter: walk photo comments): a DetailInfo read under row names:
 * avatar = tag, value = timestamp (praise count), state = flag (0 not yet praised, 1 praised),
 * icon listener = first click. Title and subtitle are the DetailInfo ones.
 */
public class SimpleItem extends DetailInfo {
	public String getAvatar() {
		return getTag();
	}

	public long getValue() {
		return getTimestamp();
	}

	public int getState() {
		return getFlag();
	}

	public View.OnClickListener getIconListener() {
		return getFirstClick();
	}
}
