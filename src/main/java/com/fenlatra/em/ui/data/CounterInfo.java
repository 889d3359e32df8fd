/*
 * Mutable holder for one counter row: an id, an integer kind, three text fields and a timestamp,
 * each filled through a setter and returned unchanged by its getter.
 */
package com.fenlatra.em.ui.data;

public class CounterInfo {
    private long recordId;
    private int kind;
    private String title;
    private String subtitle;
    private String hint;
    private long timestamp;

    /**
     * Starts with zero numbers and null strings, so any getter called before its setter returns 0
     * or null rather than failing.
     */
    public CounterInfo() {
        recordId = 0L;
        kind = 0;
        title = null;
        subtitle = null;
        hint = null;
        timestamp = 0L;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
