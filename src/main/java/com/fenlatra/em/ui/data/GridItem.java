package com.fenlatra.em.ui.data;

import android.view.View;

/**
 * One cell of the home grid: its type code picks the screen ItemClickListener opens; extra holds
 * the server's parameter for that screen (a web address, an ad entry).
 */
public class GridItem {
	private final int type;
	private final String title;
	private final String subtitle;
	private final String iconUrl;
	private final String extra;
	private final View.OnClickListener onClickListener;

	public GridItem(int type, String title, String subtitle, String iconUrl, String extra,
			View.OnClickListener onClickListener) {
		this.type = type;
		this.title = title;
		this.subtitle = subtitle;
		this.iconUrl = iconUrl;
		this.extra = extra;
		this.onClickListener = onClickListener;
	}

	public int getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getExtra() {
		return extra;
	}

	public View.OnClickListener getOnClickListener() {
		return onClickListener;
	}
}
