/*
 * Stores one selectable score item: a record id, a name, start and end times, a description, a url
 * and a selected state. With no constructor, selected starts false, numbers start at 0 and strings
 * at null.
 */
package com.fenlatra.em.ui.data;

public class ScoreInfo {
    private long recordId;
    private String name;
    private long startTime;
    private long endTime;
    private String description;
    private String url;
    /**
     * isSelected reports only what setSelected last stored; nothing here clears other items when
     * one is chosen.
     */
    private boolean selected;

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getDescription() {
        return description;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelected() {
        return selected;
    }
}
