/*
 * Mutable row model for a list entry: a long key, a name, a level, a star count, a total, a
 * timestamp, a label, a caption and two click listeners. Values pass straight through the setters
 * and getters with no checks, so stars or level can be any int, including a negative one.
 */
package com.fenlatra.em.ui.data;

public class ListItemInfo {
    private long key;
    private String name;
    private int level;
    private int stars;
    private long total;
    private long timestamp;
    private String label;
    private String caption;
    /**
     * Independent handlers; setting one never touches the other, and each is returned exactly as
     * stored.
     */
    private android.view.View.OnClickListener primaryClick;
    private android.view.View.OnClickListener secondaryClick;

    /**
     * Fresh items hold zeros and nulls, and both listeners start as null, so any consumer must
     * handle a row that has no handler.
     */
    public ListItemInfo() {
        key = 0L;
        name = null;
        level = 0;
        stars = 0;
        total = 0L;
        timestamp = 0L;
        label = null;
        caption = null;
        primaryClick = null;
        secondaryClick = null;
    }

    public long getKey() {
        return key;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setKey(long key) {
        this.key = key;
    }

    public void setPrimaryClick(android.view.View.OnClickListener listener) {
        primaryClick = listener;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public void setSecondaryClick(android.view.View.OnClickListener listener) {
        secondaryClick = listener;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getLevel() {
        return level;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getLabel() {
        return label;
    }

    public String getCaption() {
        return caption;
    }

    public android.view.View.OnClickListener getPrimaryClick() {
        return primaryClick;
    }

    public int getStars() {
        return stars;
    }

    public android.view.View.OnClickListener getSecondaryClick() {
        return secondaryClick;
    }
}
