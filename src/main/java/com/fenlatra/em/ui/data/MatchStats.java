/*
 * Holds the statistics of one match entry: an id and a creation time as longs, several texts, and
 * int counters such as three scores, rank, total, hits, misses, streak, bonus, penalty and
 * multiplier. There is no explicit constructor, so every field starts at Java's default of 0 or
 * null until its setter runs. Nothing is computed from the counters; for instance, total is stored
 * as given and is never checked against hits plus misses.
 */
package com.fenlatra.em.ui.data;

public class MatchStats {
    private long recordId;
    private int level;
    private String name;
    private String imageUrl;
    private String description;
    /**
     * Kept as a plain string and never parsed here, so whatever format the producer uses passes
     * through unchanged.
     */
    private String color;
    private String caption;
    /**
     * Kept as a raw long; this class applies no unit or time zone to it.
     */
    private long createTime;
    /**
     * Three independent scores; nothing here ranks, sums or compares them.
     */
    private int scoreA;
    private int scoreB;
    private int scoreC;
    private int rankValue;
    /**
     * Set and returned as given, with no range check and no link to the other counters.
     */
    private int total;
    private int hits;
    private int misses;
    private int streak;
    private String note;
    /**
     * Bonus, penalty and multiplier are stored only; no method applies them to any score.
     */
    private int bonus;
    private int penalty;
    private int multiplier;

    public long getRecordId() {
        return recordId;
    }

    public void setScoreA(int scoreA) {
        this.scoreA = scoreA;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setScoreB(int scoreB) {
        this.scoreB = scoreB;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setScoreC(int scoreC) {
        this.scoreC = scoreC;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setRankValue(int rankValue) {
        this.rankValue = rankValue;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getScoreA() {
        return scoreA;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public int getScoreB() {
        return scoreB;
    }

    public void setMisses(int misses) {
        this.misses = misses;
    }

    public int getScoreC() {
        return scoreC;
    }

    public void setStreak(int streak) {
        this.streak = streak;
    }

    public int getRankValue() {
        return rankValue;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public int getTotal() {
        return total;
    }

    public void setPenalty(int penalty) {
        this.penalty = penalty;
    }

    public int getHits() {
        return hits;
    }

    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }

    public int getMisses() {
        return misses;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getStreak() {
        return streak;
    }

    public int getPenalty() {
        return penalty;
    }

    public int getLevel() {
        return level;
    }

    public String getCaption() {
        return caption;
    }
}
