/*
 * Holds one record row. Besides the plain accessors, four display getters return stored fields
 * under other names: getTitle gives name, getSubtitle code, getExtra iconUrl and getDetail
 * detailUrl.
 */
package com.fenlatra.em.ui.data;

public class RecordInfo {

    private String name = null;
    private long timestamp = 0;
    private int count = 0;
    /**
     * Read by both getCode and getSubtitle, so setCode also sets the row's subtitle.
     */
    private String code = null;
    private int level = 0;
    /**
     * Read by both getIconUrl and getExtra; setIconUrl is the only way to set the extra text.
     */
    private String iconUrl = null;
    private String detailUrl = null;

    public String getName() {
        return name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getCode() {
        return code;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public int getLevel() {
        return level;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    /** The row's title: the nickname. */
    public String getTitle() {
        return name;
    }

    /** The row's subtitle: the creation time. */
    public String getSubtitle() {
        // Example: after setCode("x") this returns "x"; it stays null until setCode runs.
        return code;
    }

    /** The exchange type's name. */
    public String getExtra() {
        return iconUrl;
    }

    /** The result text. */
    public String getDetail() {
        return detailUrl;
    }
}
