/*
 * Holds a named, tagged span with a begin time, a finish time and a duration. duration is stored
 * on its own and is not computed from the two times, so a caller that changes one must update the
 * others itself.
 */
package com.fenlatra.em.ui.data;

public class TimedEntry {
    private long beginTime;
    private long finishTime;
    private String nameText;
    private long duration;
    private String tag;

    /**
     * All values start at 0 or null.
     */
    public TimedEntry() {
        beginTime = 0L;
        finishTime = 0L;
        nameText = null;
        duration = 0L;
        tag = null;
    }

    public long getDuration() {
        return duration;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setNameText(String nameText) {
        this.nameText = nameText;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
