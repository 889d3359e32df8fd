package com.fenlatra.em.ui.data;

/**
 * One row of the mission list. state is the mission's code (the flag key); time is the date-time
 * the mission was last opened, or "F_E" when never.
 */
public class MissionItem {
	private final int state;
	private final String title;
	private final String description;
	private final int iconRes;
	private String time;

	public MissionItem(int state, String title, String description, int iconRes, String time) {
		this.state = state;
		this.title = title;
		this.description = description;
		this.iconRes = iconRes;
		this.time = time;
	}

	public int getState() {
		return state;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public int getIconRes() {
		return iconRes;
	}

	public String getTime() {
		return time;
	}

	/** Stores the mission's flag: the date-time it was last opened. */
	public void setFlag(String flag) {
		time = flag;
	}
}
