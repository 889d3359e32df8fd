package com.fenlatra.em.ui.data;

/**
 * Plain holder filled through setters. createdAt and imageUrl can be set but have no getter here.
 * Unset strings stay null and unset times stay 0.
 */
public class NoticeInfo {

    private String title;
    private String content;
    private String imageUrl;
    private String linkUrl;
    private long createdAt;
    private long expireAt;

    public long getExpireAt() {
        return expireAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setExpireAt(long expireAt) {
        this.expireAt = expireAt;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
