/*
 * Holds one task entry: a type, an id, a title, a rank, a timestamp, a subtitle and a hint, set
 * and read through accessors with no checks.
 */
package com.fenlatra.em.ui.data;

public class TaskInfo {
    private int type;
    private long recordId;
    private String title;
    private int rank;
    private long timestamp;
    private String subtitle;
    private String hint;

    /**
     * type and rank start at 0xffffffff, which is -1 as an int, so an untouched entry reports -1
     * for both while its id and timestamp report 0. A real type or rank of -1 cannot be told apart
     * from an unset one.
     */
    public TaskInfo() {
        type = 0xffffffff;
        recordId = 0L;
        title = null;
        rank = 0xffffffff;
        timestamp = 0L;
        subtitle = null;
        hint = null;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public int getRank() {
        return rank;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getHint() {
        return hint;
    }
}
