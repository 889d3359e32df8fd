/*
 * Groups two sets of fields that share no method: a metric description (title, min and max, unit,
 * format, precision) and the fields that follow the existing comment. Only the metric fields get
 * explicit starting values in the constructor; the others start at Java defaults.
 */
package com.fenlatra.em.ui.data;

public class MetricInfo {
    private String title;
    /**
     * No check keeps minValue at or below maxValue; each bound is stored exactly as set.
     */
    private int minValue;
    private int maxValue;
    private String unit;
    /**
     * Format and precision are stored only; this class never applies them to a number.
     */
    private String format;
    private int precision;

    /**
     * minValue, maxValue and precision start at -1 rather than 0, so a reader can tell an unset
     * value from 0. That works only if a real value is never -1.
     */
    public MetricInfo() {
        title = null;
        minValue = -1;
        maxValue = -1;
        unit = null;
        format = null;
        precision = -1;
    }

    public String getTitle() {
        return title;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getUnit() {
        return unit;
    }

    public String getFormat() {
        return format;
    }

    public int getPrecision() {
        return precision;
    }

    // A winner row of the golden egg screen: icon, name, uid, amount won, date and level.
    private int iconId;
    /**
     * The constructor does not touch these fields, so they start at 0 or null until their setters
     * run.
     */
    private String nickname;
    private int uid;
    private int curAddBalance;
    private String date;
    private String levelName;

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getCurAddBalance() {
        return curAddBalance;
    }

    public void setCurAddBalance(int curAddBalance) {
        this.curAddBalance = curAddBalance;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
}
