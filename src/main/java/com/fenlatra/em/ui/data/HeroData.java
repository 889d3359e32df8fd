package com.fenlatra.em.ui.data;

/**
 * One entry of a hero board: either a group header (a date label and its caption) or a ranked row
 * (nickname, info, rank text, score text, love words). A header's name is its date label.
 */
public class HeroData {
	private String name;
	private String subtitle;
	private String count;
	private String extra;
	private String detail;
	private String categoryName;
	private String categoryCount;

	public HeroData(String categoryName, String categoryCount) {
		this.name = categoryName;
		this.categoryName = categoryName;
		this.categoryCount = categoryCount;
	}

	public HeroData(String name, String subtitle, String count, String extra, String detail) {
		this.name = name;
		this.subtitle = subtitle;
		this.count = count;
		this.extra = extra;
		this.detail = detail;
	}

	public String getName() {
		return name;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getCount() {
		return count;
	}

	public String getExtra() {
		return extra;
	}

	public String getDetail() {
		return detail;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getCategoryCount() {
		return categoryCount;
	}
}
