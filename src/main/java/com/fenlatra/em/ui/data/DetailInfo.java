/*
 * Plain mutable bean that carries the values for one detail view: numeric seed, score and times,
 * several text fields, an integer flag and up to four click listeners. Callers fill it through the
 * setters and read each value back through the matching getter. No method validates or derives
 * anything, so values come out exactly as they went in. Nothing is synchronized, so an instance
 * shared across threads needs outside locking.
 */
package com.fenlatra.em.ui.data;

public class DetailInfo {
    private long seed;
    private String title;
    private String subtitle;
    /**
     * Stored as given; no method changes score or derives it from seed or the times.
     */
    private long score;
    private String hint;
    private String footer;
    private String extra;
    private long timestamp;
    /**
     * Kept apart from timestamp, and nothing checks that startTime is not after endTime.
     */
    private long startTime;
    private long endTime;
    private String tag;
    /**
     * Any int is accepted; the value is 0 until setFlag runs.
     */
    private int flag;
    /**
     * Listeners are held by reference and handed back unchanged; null, the starting value, means
     * no handler was set for that slot.
     */
    private android.view.View.OnClickListener firstClick;
    private android.view.View.OnClickListener secondClick;
    private android.view.View.OnClickListener thirdClick;
    private android.view.View.OnClickListener fourthClick;

    /**
     * Every field starts at 0 or null, the same values Java gives by default, so an instance that
     * was never filled reads back as zeros and nulls.
     */
    public DetailInfo() {
        seed = 0L;
        title = null;
        subtitle = null;
        score = 0L;
        hint = null;
        footer = null;
        extra = null;
        timestamp = 0L;
        startTime = 0L;
        endTime = 0L;
        tag = null;
        flag = 0;
        firstClick = null;
        secondClick = null;
        thirdClick = null;
        fourthClick = null;
    }

    public long getSeed() {
        return seed;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setSeed(long seed) {
        this.seed = seed;
    }

    public void setFirstClick(android.view.View.OnClickListener listener) {
        firstClick = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public void setSecondClick(android.view.View.OnClickListener listener) {
        secondClick = listener;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setThirdClick(android.view.View.OnClickListener listener) {
        thirdClick = listener;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public long getScore() {
        return score;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setFourthClick(android.view.View.OnClickListener listener) {
        fourthClick = listener;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getHint() {
        return hint;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getFooter() {
        return footer;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getExtra() {
        return extra;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getTag() {
        return tag;
    }

    public int getFlag() {
        return flag;
    }

    public android.view.View.OnClickListener getFirstClick() {
        return firstClick;
    }

    public android.view.View.OnClickListener getSecondClick() {
        return secondClick;
    }

    public android.view.View.OnClickListener getThirdClick() {
        return thirdClick;
    }

    public android.view.View.OnClickListener getFourthClick() {
        return fourthClick;
    }
}
