package com.fenlatra.em.ui.data;

import android.view.View;

/**
 * A card row (CardListAdapter: walk photos; CardListAdapter2: message-style rows). The walk photo
 * card is a DetailInfo read under card names: id = seed, name = title, remark = hint, detail =
 * footer, imageUrl = extra, avatar = tag, value1..3 = timestamp, startTime, endTime (praise,
 * belittle, comment counts), state = flag, row1..4 listeners = first..fourth click. The
 * message-style fields (type, image resource, vip, message, count, time) are its own.
 */
public class CardItem extends DetailInfo {
	private int type;
	private int imageResId;
	private int vip;
	private String message;
	private long count = -1;
	private String time;

	public long getId() {
		return getSeed();
	}

	public String getName() {
		return getTitle();
	}

	public String getRemark() {
		return getHint();
	}

	public String getDetail() {
		return getFooter();
	}

	public String getImageUrl() {
		return getExtra();
	}

	public String getAvatar() {
		return getTag();
	}

	public long getValue1() {
		return getTimestamp();
	}

	public long getValue2() {
		return getStartTime();
	}

	public long getValue3() {
		return getEndTime();
	}

	public int getState() {
		return getFlag();
	}

	public View.OnClickListener getRow1Listener() {
		return getFirstClick();
	}

	public View.OnClickListener getRow2Listener() {
		return getSecondClick();
	}

	public View.OnClickListener getRow3Listener() {
		return getThirdClick();
	}

	public View.OnClickListener getRow4Listener() {
		return getFourthClick();
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getImageResId() {
		return imageResId;
	}

	public void setImageResId(int imageResId) {
		this.imageResId = imageResId;
	}

	public int getVip() {
		return vip;
	}

	public void setVip(int vip) {
		this.vip = vip;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/** -1 hides the count. */
	public long getCount() {
		return count;
	}

	public void setCount(long count) {
		this.count = count;
	}

	/** The time shown (DateUtil.getTimeNote): the date and time the row's mission was last opened. */
	public String getTime() {
		return time;
	}

	public void setMissionFlag(String dateTime) {
		time = dateTime;
	}
}
