/*
 * Holds one profile or list entry: int level, rank, count, size, index, status, quantity and
 * priority; several strings; and three long times. It has no constructor of its own, so all
 * numbers start at 0 and all strings at null until the setters run. Every accessor stores or
 * returns its field directly, so values come back exactly as they were set, with no checks and no
 * derived values.
 */
package com.fenlatra.em.ui.data;

public class PlayerProfile {
    private int level;
    private int rank;
    private int count;
    private int size;
    /**
     * Stored by setIndex without any bounds check.
     */
    private int index;
    private String title;
    private String summary;
    /**
     * Three separate times with no ordering enforced; startTime may come after endTime if they are
     * set that way.
     */
    private long startTime;
    private long endTime;
    private long updateTime;
    private String url;
    /**
     * A raw int; this class defines no named values for it.
     */
    private int status;
    private String icon;
    private int quantity;
    /**
     * Priority and rank are stored only; any ordering by them is done by the caller.
     */
    private int priority;
    private String label;
    private String tip;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSummary() {
        return summary;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getUrl() {
        return url;
    }

    public int getStatus() {
        return status;
    }

    public int getPriority() {
        return priority;
    }

    public String getLabel() {
        return label;
    }

    public String getIcon() {
        return icon;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getRank() {
        return rank;
    }

    public String getTip() {
        return tip;
    }
}
