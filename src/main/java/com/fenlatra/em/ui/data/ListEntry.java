/*
 * Holds what one list row shows (title, subtitle, icon URL, action text, badge, count, timestamp)
 * plus its position, a flags int and a click handler, for a view layer to read through the
 * getters; setters store values as given with no checks.
 */
package com.fenlatra.em.ui.data;

import android.view.View;

public class ListEntry {
	/**
	 * Defaults to 0, so rows that never get setIndex all report position 0.
	 */
	private int index = 0;
	private long timestamp;
	private String title;
	private String subtitle;
	private String iconUrl;
	private String actionText;
	private int count = 0;
	private String badge;
	/**
	 * Stays null until setClickListener is called, so getClickListener can return null and callers
	 * must check before attaching it to a view.
	 */
	private View.OnClickListener clickListener = null;
	/**
	 * An opaque int stored and returned unchanged; no bit of it is read in this class.
	 */
	private int flags = 0;
	
	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	
	public void setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getSubtitle() {
		return subtitle;
	}
	
	public void setFlags(int flags) {
		this.flags = flags;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setActionText(String actionText) {
		this.actionText = actionText;
	}

	public String getActionText() {
		return actionText;
	}

	public void setBadge(String badge) {
		this.badge = badge;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public int getCount() {
		return count;
	}

	public String getBadge() {
		return badge;
	}
	
	/**
	 * Returns the stored listener, or null if none was set.
	 */
	public View.OnClickListener getClickListener() {
		return clickListener;
	}

	public int getFlags() {
		return flags;
	}
}
