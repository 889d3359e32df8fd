/*
 * Holds one record with many fields and converts a subset of them to and from a single
 * '|'-separated line. serialize writes ten values in a fixed order, and parse reads them back in
 * that same order, so the two must change together whenever a value is added or moved. Fields
 * outside that subset, such as imageUrl, content, summary, score, status, flag, the listener and
 * every time field, are not written, so a round trip returns them at their defaults.
 */
package com.fenlatra.em.ui.data;

public class SerializableRecord {
    /**
     * Seven time slots, plus startTime and endTime, are stored independently, and none of them
     * goes into the serialized text.
     */
    private long secondTime;
    private long thirdTime;
    private long fourthTime;
    private long fifthTime;
    private long sixthTime;
    private long seventhTime;
    /**
     * Written and read as the ninth serialized value.
     */
    private int sortIndex;
    private long recordId;
    private String title;
    private String imageUrl;
    private String owner;
    private String content;
    private String summary;
    private long startTime;
    private long endTime;
    private long firstTime;
    private String subtitle;
    private long score;
    private int level;
    private String awardText;
    private String extraText;
    private long bestScore;
    private int status;
    private int flag;
    /**
     * Kept by reference and never serialized, so a parsed record always has a null listener.
     */
    private android.view.View.OnClickListener clickListener;
    /**
     * parse sets this from the eighth serialized value; serialize reads its kind argument instead
     * of this field.
     */
    private int kind;

    // Fields are joined with '|' in the order parse reads them back
    public static String serialize(SerializableRecord record, int kind) {
        // The kind argument, not record.kind, fills the eighth slot. Null strings are written by
        // StringBuilder as the text null, and parse returns them as that text, not as null. A '|'
        // inside title, subtitle, awardText or extraText shifts every later value on parse; only
        // owner may contain '|'. Example: id 7, title A, subtitle B, level 2, award x, extra y,
        // best 50, kind 3, sortIndex 1, owner me gives 7|A|B|2|x|y|50|3|1|me.
        return (new StringBuilder()).append(record.recordId).append("|").append(record.title).append("|").append(record.subtitle).append("|").append(record.level).append("|").append(record.awardText).append("|").append(record.extraText).append("|").append(record.bestScore).append("|").append(kind).append("|").append(record.sortIndex).append("|").append(record.owner).toString();
    }

    /**
     * Cuts the text one value at a time: each step takes the part before the first '|' and then
     * drops that part together with the '|'. A null argument gives null. A line with fewer than
     * nine '|' makes indexOf return -1, so substring throws StringIndexOutOfBoundsException. A
     * non-numeric id, level, bestScore, kind or sortIndex throws NumberFormatException.
     */
    public static SerializableRecord parse(String serialized) {
        SerializableRecord record = null;
        if (serialized == null) {
record = null;
} else {
            record = new SerializableRecord();
            String remaining = serialized;
            // With the example line, this reads 7 and leaves A|B|2|x|y|50|3|1|me as the remaining
            // text.
            record.setRecordId(Long.valueOf(remaining.substring(0, remaining.indexOf("|"))).longValue());
            remaining = remaining.substring(remaining.indexOf("|") + 1);
            record.setTitle(remaining.substring(0, remaining.indexOf("|")));
            remaining = remaining.substring(remaining.indexOf("|") + 1);
            record.setSubtitle(remaining.substring(0, remaining.indexOf("|")));
            remaining = remaining.substring(remaining.indexOf("|") + 1);
            record.setLevel(Integer.valueOf(remaining.substring(0, remaining.indexOf("|"))).intValue());
            remaining = remaining.substring(remaining.indexOf("|") + 1);
            record.setAwardText(remaining.substring(0, remaining.indexOf("|")));
            remaining = remaining.substring(remaining.indexOf("|") + 1);
            record.setExtraText(remaining.substring(0, remaining.indexOf("|")));
            remaining = remaining.substring(remaining.indexOf("|") + 1);
            record.setBestScore(Long.valueOf(remaining.substring(0, remaining.indexOf("|"))).longValue());
            remaining = remaining.substring(remaining.indexOf("|") + 1);
            record.setKind(Integer.valueOf(remaining.substring(0, remaining.indexOf("|"))).intValue());
            remaining = remaining.substring(remaining.indexOf("|") + 1);
            // sortIndex and owner both come from the same remaining text: what lies before its
            // first '|' and everything after it. For example, 1|me gives 1 and me, and 1|a|b gives
            // 1 and a|b.
            record.setSortIndex(Integer.valueOf(remaining.substring(0, remaining.indexOf("|"))).intValue());
            record.setOwner(remaining.substring(remaining.indexOf("|") + 1));
        }
        return record;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setClickListener(android.view.View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setBestScore(long bestScore) {
        this.bestScore = bestScore;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getOwner() {
        return owner;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setAwardText(String awardText) {
        this.awardText = awardText;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public void setFirstTime(long firstTime) {
        this.firstTime = firstTime;
    }

    public String getAwardText() {
        return awardText;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSecondTime(long secondTime) {
        this.secondTime = secondTime;
    }

    public long getBestScore() {
        return bestScore;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setThirdTime(long thirdTime) {
        this.thirdTime = thirdTime;
    }

    public int getStatus() {
        return status;
    }

    public void setFourthTime(long fourthTime) {
        this.fourthTime = fourthTime;
    }

    public int getLevel() {
        return level;
    }

    public void setFifthTime(long fifthTime) {
        this.fifthTime = fifthTime;
    }

    public String getExtraText() {
        return extraText;
    }

    public void setSixthTime(long sixthTime) {
        this.sixthTime = sixthTime;
    }

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setSeventhTime(long seventhTime) {
        this.seventhTime = seventhTime;
    }

    public long getScore() {
        return score;
    }

    public String getContent() {
        return content;
    }

    public String getSummary() {
        return summary;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getFirstTime() {
        return firstTime;
    }

    public long getSecondTime() {
        return secondTime;
    }

    public long getThirdTime() {
        return thirdTime;
    }

    public long getFourthTime() {
        return fourthTime;
    }

    public long getFifthTime() {
        return fifthTime;
    }

    public long getSixthTime() {
        return sixthTime;
    }

    public long getSeventhTime() {
        return seventhTime;
    }

    public int getKind() {
        return kind;
    }

    public int getFlag() {
        return flag;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    /**
     * Every assignment matches Java's default for its type, so a new record and a freshly parsed
     * one differ only in the ten parsed values.
     */
    public SerializableRecord() {
        secondTime = 0L;
        thirdTime = 0L;
        fourthTime = 0L;
        fifthTime = 0L;
        sixthTime = 0L;
        seventhTime = 0L;
        sortIndex = 0;
        recordId = 0L;
        title = null;
        imageUrl = null;
        owner = null;
        content = null;
        summary = null;
        startTime = 0L;
        endTime = 0L;
        firstTime = 0L;
        subtitle = null;
        score = 0L;
        level = 0;
        awardText = null;
        extraText = null;
        bestScore = 0L;
        status = 0;
        flag = 0;
        clickListener = null;
        kind = 0;
    }
}
