package com.fenlatra.em.ui.data;

/**
 * A message-wall row as TaskListAdapter shows it: the message (caption) over its author (name),
 * the likes (level) and reports (stars) with their click listeners, and the post time (label).
 */
public class TaskItem extends ListItemInfo {

	public long getId() {
		return getKey();
	}

	public String getTitle() {
		return getCaption();
	}

	public String getSubtitle() {
		return getName();
	}

	public android.view.View.OnClickListener getRow1Listener() {
		return getPrimaryClick();
	}

	public int getValue1() {
		return getLevel();
	}

	public android.view.View.OnClickListener getRow2Listener() {
		return getSecondaryClick();
	}

	public int getValue2() {
		return getStars();
	}

	public String getDetail() {
		return getLabel();
	}
}
