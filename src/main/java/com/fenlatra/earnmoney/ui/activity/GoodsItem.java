package com.fenlatra.earnmoney.ui.activity;

/**
 * One entry of the shop's assets page: a goods name, its picture and how many there are.
 */
public class GoodsItem {
	public String name;
	public String imageUrl;
	public long count;
}
