/*
 * Carries one notice's title, content, image and link URLs, expiry time and award amount, which
 * callers read back through the getters.
 */
package com.fenlatra.em.ui.data;

/**
 * Plain holder filled through setters. createdAt and uid can be set but have no getter here.
 * Unset strings stay null and unset times stay 0.
 */
public class NoticeInfo {

    private String title;
    private String content;
    private String imageUrl;
    private String linkUrl;
    private long createdAt;
    /**
     * getExpireAt and getAward return 0 when never set, which callers cannot tell apart from a
     * real zero.
     */
    private long expireAt;
    private long uid;
    private long award;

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

    /**
     * URLs are stored as given; nothing here checks that they are well formed or non-empty.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setAward(long award) {
        this.award = award;
    }

    public long getAward() {
        return award;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
