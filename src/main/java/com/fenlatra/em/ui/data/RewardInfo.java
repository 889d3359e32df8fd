/*
 * Carries the values for one reward entry: a seed, a score and a reward total as longs, four
 * texts, a timestamp, an int flag and one click handler. Callers set each value and read it back
 * unchanged; score and rewardTotal are stored separately, and neither is derived from the other.
 */
package com.fenlatra.em.ui.data;

public class RewardInfo {
    private long seed;
    private long score;
    private long rewardTotal;
    private String title;
    private String subtitle;
    private String hint;
    private String footer;
    private long timestamp;
    private int flag;
    /**
     * A single listener held by reference; calling the setter again replaces the previous one.
     */
    private android.view.View.OnClickListener clickHandler;

    /**
     * All fields start at 0 or null, so an entry with no handler set returns null from
     * getClickHandler.
     */
    public RewardInfo() {
        seed = 0L;
        score = 0L;
        rewardTotal = 0L;
        title = null;
        subtitle = null;
        hint = null;
        footer = null;
        timestamp = 0L;
        flag = 0;
        clickHandler = null;
    }

    public long getScore() {
        return score;
    }

    public void setClickHandler(android.view.View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setSeed(long seed) {
        this.seed = seed;
    }

    public String getTitle() {
        return title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setRewardTotal(long rewardTotal) {
        this.rewardTotal = rewardTotal;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getFlag() {
        return flag;
    }

    public android.view.View.OnClickListener getClickHandler() {
        return clickHandler;
    }
}
