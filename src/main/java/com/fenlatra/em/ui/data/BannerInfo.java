/*
 * Holds one banner's texts, image links, times, sort order and extra data, with no logic beyond
 * assignment. subtitle, createTime and sortOrder can be set, but no getter here returns them, so
 * updateTime is the only time that can be read back.
 */
package com.fenlatra.em.ui.data;

public class BannerInfo {
    
    /**
     * Every string starts null and every numeric field 0, so readers of title, cover, image, link
     * or extra must allow for null.
     */
    private String title;
    private String subtitle;
    private String cover;
    private String image;
    private String link;
    private long updateTime;
    private long createTime;
    private int sortOrder; 
    private String extra;

    public String getTitle() {
        return title;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
