package com.fenlatra.em.ui.data;

/**
 * One selectable avatar: its id (what the server stores as iconId) and the drawable shown for it.
 * The name is not kept (IconRegistry passes null).
 */
public class HeadIcon {
	private final int iconId;
	private final int resId;

	public HeadIcon(int iconId, String name, int resId) {
		this.iconId = iconId;
		this.resId = resId;
	}

	public int getIconId() {
		return iconId;
	}

	public int getResId() {
		return resId;
	}
}
