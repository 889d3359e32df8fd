/*
 * Mutable row holder used for menu entries and, through the goods setters, for shop goods rows.
 * Those setters write into the same fields, so both kinds of row are read with the same getters.
 * It carries three long values, a status, texts, an index, a position and a click listener, and it
 * checks none of them.
 */
package com.fenlatra.em.ui.data;

public class MenuItem {
    
    private long startTime;
    private long endTime;
    private long createTime;
    private int status; 
    private String tag;
    private String title;
    private String subtitle;
    /**
     * Both setClickListener and setOnClickListener write this field, so whichever runs last wins;
     * getClickListener returns null until one of them is called.
     */
    private android.view.View.OnClickListener clickListener;
    private int index;
    /**
     * Written by setPosition and setGoodsType, but no getter here returns it.
     */
    private int position;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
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

    public void setPosition(int position) {
        this.position = position;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setSubtitle(String text) {
        subtitle = text;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    // A goods row of the shop lists is kept in the same fields: goodsId is the index, goodsName the
    // title, goodsImage the tag, goodsType the position, goodsBalance (unit price) the start time,
    // goodsLeftCount the end time, goodsSellCount the create time, perUserPerDayMaxBuy the status
    // and goodsInfo the subtitle.
    public void setGoodsId(int goodsId) {
        index = goodsId;
    }

    public void setGoodsName(String goodsName) {
        title = goodsName;
    }

    public void setGoodsImage(String goodsImage) {
        tag = goodsImage;
    }

    public void setGoodsType(int goodsType) {
        position = goodsType;
    }

    public void setGoodsBalance(long goodsBalance) {
        // Example: setGoodsBalance(300) makes getStartTime() return 300, so code that treats this
        // row as a menu entry reads the price as a start time.
        startTime = goodsBalance;
    }

    public void setGoodsLeftCount(long goodsLeftCount) {
        endTime = goodsLeftCount;
    }

    public void setGoodsSellCount(long goodsSellCount) {
        createTime = goodsSellCount;
    }

    public void setPerUserPerDayMaxBuy(int perUserPerDayMaxBuy) {
        // The daily purchase limit lands in status, so getStatus() returns it for a goods row.
        status = perUserPerDayMaxBuy;
    }

    public void setGoodsInfo(String goodsInfo) {
        subtitle = goodsInfo;
    }

    public void setOnClickListener(android.view.View.OnClickListener listener) {
        clickListener = listener;
    }
}
