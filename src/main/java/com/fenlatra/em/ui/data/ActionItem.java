package com.fenlatra.em.ui.data;

/**
 * One cell of a menu grid (ItemListAdapter): type picks the screen it opens, status 1 shows the
 * badge icon, the cover comes from imageUrl or else imageResId, comment is the second line.
 */
public class ActionItem {
	public int type;
	public int status;
	public String imageUrl;
	public int imageResId;
	public String title;
	public String comment;
}
