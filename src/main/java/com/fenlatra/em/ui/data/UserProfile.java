/*
 * Holds one user's record id, level, name, avatar and remark, each set and read through its own
 * plain setter and getter. Strings stay null and numbers stay 0 until set, and nothing checks the
 * values.
 */
package com.fenlatra.em.ui.data;

public class UserProfile {

    private int recordId;
    private int level;
    private String name;
    private String avatar;
    private String remark;

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getLevel() {
        return level;
    }

    public String getRemark() {
        return remark;
    }
}
