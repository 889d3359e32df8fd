package com.fenlatra.em.ui.data;

import org.json.JSONObject;

/**
 * Holds exchange limits, counts, rewards and ratios as plain ints. Nothing checks ranges, so zero,
 * negative or min-above-max values are stored as given.
 */
public class ExchangeConfig {
	
	/** 兑换比例 */
	private int mExRate = 0;
	/**
	 * Field initializers run in declaration order, and mExRate is still 0 here, so every min and
	 * max below starts at 0 (for example 0 * 100 = 0). setExRate later does not recompute any of
	 * them.
	 */
	private int mMinExQB = mExRate * 1;
	private int mMaxExQB = mExRate * 100;
	private int mMinExPhone =  mExRate * 10;
	private int mMaxExPhone =  mExRate * 100;
	private int mMinExAlipay =  mExRate * 1;
	private int mMaxExAlipay =  mExRate * 100;
	private int mMinExTenpay =  mExRate * 1;
	private int mMaxExTenpay =  mExRate * 100;
	private int mMinExBank = mExRate * 50;
	private int mMaxExBank =  mExRate * 200;
	private int mMinExQQBu =  mExRate * 10;
	/**
	 * QQBu min and max share the same initial expression, mExRate * 10, so both start at 0.
	 */
	private int mMaxExQQBu =  mExRate * 10;


	/** 兑换次数 */
	private int mTimeExQB = 0;
	/**
	 * Exchange counts per channel. The long constructor sets all six, and the no-argument one
	 * leaves them at 0.
	 */
	private int mTimeExPhone = 0;
	private int mTimeExAlipay = 0;
	private int mTimeExTenpay = 0;
	private int mTimeExBank = 0;
	private int mTimeExQQBu = 0;
	
	/** 注册成功奖励 */
	private int mUserRegReward = 0;
	
	/** 兑换说明信息 */
	private String mText = null;
	
	/** 用户邀请奖励 不同的等级有不同的奖励 */
	private int mParentShareAward_1 = 0;
	private int mParentShareAward_2 = 0;
	private int mParentShareAward_3 = 0;
	private int mParentShareAward_4 = 0;
	private int mParentShareAward_5 = 0;
	private int mParentShareAward_6 = 0;
	
	/** 
	 * 兑现功力值和金币的比例 默认是10
	 * */
	private int mExchangePower = 10;
	
	/** 经纪人拥有结余金币和经纪人收益比例 */
	private int mAgnelPerBalance = 5;
	
	/**
	 * Only setEnabled changes this. Neither constructor sets it, so every new instance starts
	 * disabled.
	 */
	private boolean mEnabled = false;
	
	/**
	 * Keeps every field default: limits, counts and rewards 0, text null, mExchangePower 10,
	 * mAgnelPerBalance 5, disabled.
	 */
	public ExchangeConfig() {
		
	}
	
	/**
	 * All arguments are positional ints, so two swapped values still compile. The QQBu min, max
	 * and count come last, after exchangePower and agnelPerBalance, not beside the other channels.
	 * mText and mEnabled are not parameters and keep null and false.
	 */
	public ExchangeConfig(
			int exRate,
			int minExQB,
			int maxExQB,
			int minExPhone,
			int maxExPhone,
			int minExAlipay,
			int maxExAlipay,
			int minExTenpay,
			int maxExTenpay,
			int minExBank,
			int maxExBank,
			int timeExQB,
			int timeExPhone,
			int timeExAlipay,
			int timeExTenpay,
			int timeExBank,
			int userRegReward,
			int user_parentAward_1,
			int user_parentAward_2,
			int user_parentAward_3,
			int user_parentAward_4,
			int user_parentAward_5,
			int user_parentAward_6,
			int exchangePower, int agnelPerBalance, int minExQQBu,int maxExQQBu,int timeExQQBu
			) {
		super();
		this.mExRate = exRate;
		
		// Limits are copied as given; a min larger than its max is accepted.
		this.mMinExQB = minExQB;
		this.mMaxExQB = maxExQB;
		
		this.mMinExPhone = minExPhone;
		this.mMaxExPhone = maxExPhone;
		
		this.mMinExAlipay = minExAlipay;
		this.mMaxExAlipay = maxExAlipay;
		
		this.mMinExTenpay = minExTenpay;
		this.mMaxExTenpay = maxExTenpay;
		
		this.mMinExBank = minExBank;
		this.mMaxExBank = maxExBank;

		this.mMinExQQBu = minExQQBu;
		this.mMaxExQQBu = maxExQQBu;


		this.mTimeExQB = timeExQB;
		this.mTimeExPhone = timeExPhone;
		this.mTimeExAlipay = timeExAlipay;
		this.mTimeExTenpay = timeExTenpay;
		this.mTimeExBank = timeExBank;
		this.mTimeExQQBu = timeExQQBu;

		this.mUserRegReward = userRegReward;
		
		this.mParentShareAward_1 = user_parentAward_1;
		this.mParentShareAward_2 = user_parentAward_2;
		this.mParentShareAward_3 = user_parentAward_3;
		this.mParentShareAward_4 = user_parentAward_4;
		this.mParentShareAward_5 = user_parentAward_5;
		this.mParentShareAward_6 = user_parentAward_6;
		
		// These overwrite the defaults 10 and 5 unconditionally, so passing 0 stores 0.
		this.mExchangePower = exchangePower;
		this.mAgnelPerBalance = agnelPerBalance;
	}

	public int getMaxExQQBu() {
		return mMaxExQQBu;
	}

	public void setMaxExQQBu(int maxExQQBu) {
		this.mMaxExQQBu = maxExQQBu;
	}

	public int getTimeExQQBu() {
		return mTimeExQQBu;
	}

	public void setTimeExQQBu(int timeExQQBu) {
		this.mTimeExQQBu = timeExQQBu;
	}

	/**
	 * @return the mExRate
	 */
	public int getExRate() {
		return mExRate;
	}

	/**
	 * mText stays null until this is called, and getText returns that null.
	 */
	public void setText(String text) {
		mText = text;
	}
	
	public void setEnabled(boolean enable) {
		mEnabled = enable;
	}
	
	/**
	 * Stores the rate only. The min and max fields keep whatever they already hold.
	 */
	public void setExRate(int exRate) {
		mExRate = exRate;
	}
	
	public int getMinExQB() {
		return mMinExQB;
	}

	public void setMinExQB(int minExQB) {
		this.mMinExQB = minExQB;
	}

	public int getMaxExQB() {
		return mMaxExQB;
	}

	public void setMaxExQB(int maxExQB) {
		this.mMaxExQB = maxExQB;
	}

	public int getMinExPhone() {
		return mMinExPhone;
	}

	public void setMinExPhone(int minExPhone) {
		this.mMinExPhone = minExPhone;
	}

	public int getMaxExPhone() {
		return mMaxExPhone;
	}

	public void setMaxExPhone(int maxExPhone) {
		this.mMaxExPhone = maxExPhone;
	}

	public int getMinExAlipay() {
		return mMinExAlipay;
	}

	public void setMinExAlipay(int minExAlipay) {
		this.mMinExAlipay = minExAlipay;
	}

	public int getMaxExAlipay() {
		return mMaxExAlipay;
	}

	public void setMaxExAlipay(int maxExAlipay) {
		this.mMaxExAlipay = maxExAlipay;
	}

	public int getMinExTenpay() {
		return mMinExTenpay;
	}

	public void setMinExTenpay(int minExTenpay) {
		this.mMinExTenpay = minExTenpay;
	}

	/**
	 * @return the mMaxExTenpay
	 */
	public int getMaxExTenpay() {
		return mMaxExTenpay;
	}

	/**
	 * @param mMaxExTenpay the mMaxExTenpay to set
	 */
	public void setMaxExTenpay(int mMaxExTenpay) {
		this.mMaxExTenpay = mMaxExTenpay;
	}

	/**
	 * @return the mTimeExQB
	 */
	public int getTimeExQB() {
		return mTimeExQB;
	}

	/**
	 * @param mMinExBank the mMinExBank to set
	 */
	public void setMinExBank(int mMinExBank) {
		this.mMinExBank = mMinExBank;
	}

	/**
	 * @return the mTimeExPhone
	 */
	public int getTimeExPhone() {
		return mTimeExPhone;
	}

	/**
	 * @param mMaxExBank the mMaxExBank to set
	 */
	public void setMaxExBank(int mMaxExBank) {
		this.mMaxExBank = mMaxExBank;
	}

	/**
	 * @return the mTimeExAlipay
	 */
	public int getTimeExAlipay() {
		return mTimeExAlipay;
	}

	/**
	 * @param mTimeExQB the mTimeExQB to set
	 */
	public void setTimeExQB(int mTimeExQB) {
		this.mTimeExQB = mTimeExQB;
	}

	/**
	 * @return the mTimeExTenpay
	 */
	public int getTimeExTenpay() {
		return mTimeExTenpay;
	}

	/**
	 * @param mTimeExPhone the mTimeExPhone to set
	 */
	public void setTimeExPhone(int mTimeExPhone) {
		this.mTimeExPhone = mTimeExPhone;
	}

	/**
	 * @return the mTimeExBank
	 */
	public int getTimeExBank() {
		return mTimeExBank;
	}

	/**
	 * @param mTimeExAlipay the mTimeExAlipay to set
	 */
	public void setTimeExAlipay(int mTimeExAlipay) {
		this.mTimeExAlipay = mTimeExAlipay;
	}

	/**
	 * @return the mUserRegReward
	 */
	public int getUserRegReward() {
		return mUserRegReward;
	}

	/**
	 * @param mTimeExTenpay the mTimeExTenpay to set
	 */
	public void setTimeExTenpay(int mTimeExTenpay) {
		this.mTimeExTenpay = mTimeExTenpay;
	}

	/**
	 * @return the mText
	 */
	public String getText() {
		return mText;
	}

	/**
	 * @param mTimeExBank the mTimeExBank to set
	 */
	public void setTimeExBank(int mTimeExBank) {
		this.mTimeExBank = mTimeExBank;
	}

	/**
	 * @return the mParentShareAward_1
	 */
	public int getParentShareAward1() {
		return mParentShareAward_1;
	}

	/**
	 * @param mUserRegReward the mUserRegReward to set
	 */
	public void setUserRegReward(int mUserRegReward) {
		this.mUserRegReward = mUserRegReward;
	}

	/**
	 * @return the mParentShareAward_2
	 */
	public int getParentShareAward2() {
		return mParentShareAward_2;
	}

	/**
	 * @param mParentShareAward_1 the mParentShareAward_1 to set
	 */
	public void setParentShareAward1(int mParentShareAward_1) {
		this.mParentShareAward_1 = mParentShareAward_1;
	}

	/**
	 * @return the mParentShareAward_3
	 */
	public int getParentShareAward3() {
		return mParentShareAward_3;
	}

	/**
	 * @param mParentShareAward_2 the mParentShareAward_2 to set
	 */
	public void setParentShareAward2(int mParentShareAward_2) {
		this.mParentShareAward_2 = mParentShareAward_2;
	}

	/**
	 * @return the mParentShareAward_4
	 */
	public int getParentShareAward4() {
		return mParentShareAward_4;
	}
	
	/**
	 * @param mParentShareAward_3 the mParentShareAward_3 to set
	 */
	public void setParentShareAward3(int mParentShareAward_3) {
		this.mParentShareAward_3 = mParentShareAward_3;
	}

	/**
	 * Entries are joined with no separator, so each value runs into the next name. For example,
	 * rate 2 and QB minimum 5 give "mExRate = 2mMinExQB = 5". mText and mEnabled are not included.
	 */
	@Override
	public String toString() {
		return "mExRate = " + mExRate 
			+ "mMinExQB = " + mMinExQB
			+ "mMaxExQB = " + mMaxExQB
			+ "mMinExPhone = " + mMinExPhone
			+ "mMaxExPhone = " + mMaxExPhone
			+ "mMinExAlipay = " + mMinExAlipay
			+ "mMaxExAlipay = " + mMaxExAlipay
			+ "mMinExTenpay = " + mMinExTenpay
			+ "mMaxExTenpay = " + mMaxExTenpay
			+ "mMinExBank = " + mMinExBank
			+ "mMaxExBank = " + mMaxExBank
			+ "mTimeExQB = " + mTimeExQB
			+ "mTimeExPhone = " + mTimeExPhone
			+ "mTimeExAlipay = " + mTimeExAlipay
			+ "mTimeExTenpay = " + mTimeExTenpay
			+ "mTimeExBank = " + mTimeExBank
			+ "mUserRegReward = " + mUserRegReward
			+ "mParentShareAward_1 = " + mParentShareAward_1
			+ "mParentShareAward_2 = " + mParentShareAward_2
			+ "mParentShareAward_3 = " + mParentShareAward_3
			+ "mParentShareAward_4 = " + mParentShareAward_4
			+ "mParentShareAward_5 = " + mParentShareAward_5
			+ "mParentShareAward_6 = " + mParentShareAward_6
			+ "mExchangePower = " + mExchangePower
			+ "mAgnelPerBalance = " + mAgnelPerBalance
			+ "mMinExQQBu = " + mMinExQQBu
			+ "mMaxExQQBu = " + mMaxExQQBu
			+ "mTimeExQQBu = " + mTimeExQQBu;
			
	}

	/**
	 * @return the mParentShareAward_5
	 */
	public int getParentShareAward5() {
		return mParentShareAward_5;
	}

	/**
	 * @param mParentShareAward_4 the mParentShareAward_4 to set
	 */
	public void setParentShareAward4(int mParentShareAward_4) {
		this.mParentShareAward_4 = mParentShareAward_4;
	}

	/**
	 * @return the mParentShareAward_6
	 */
	public int getParentShareAward6() {
		return mParentShareAward_6;
	}

	/**
	 * @param parentShareAward5 the mParentShareAward_5 to set
	 */
	public void setParentShareAward5(int parentShareAward5) {
		this.mParentShareAward_5 = parentShareAward5;
	}

	/**
	 * @return the mExchangePower
	 */
	public int getExchangePower() {
		return mExchangePower;
	}
	
	/**
	 * @param parentShareAward6 the mParentShareAward_6 to set
	 */
	public void setParentShareAward6(int parentShareAward6) {
		this.mParentShareAward_6 = parentShareAward6;
	}

	/**
	 * @return the mAgnelPerBalance
	 */
	public int getAgnelPerBalance() {
		return mAgnelPerBalance;
	}

	/**
	 * @param exchangePower the mExchangePower to set
	 */
	public void setExchangePower(int exchangePower) {
		this.mExchangePower = exchangePower;
	}
	
	/**
	 * @param agnelPerBalance the mAgnelPerBalance to set
	 */
	public void setAgnelPerBalance(int agnelPerBalance) {
		this.mAgnelPerBalance = agnelPerBalance;
	}

	public boolean isEnabled() {
		return mEnabled;
	}

	public int getMinExQQBu() {
		return mMinExQQBu;
	}

	public void setMinExQQBu(int minExQQBu) {
		mMinExQQBu = minExQQBu;
	}

	/**
	 * Applies one configuration item (BaseActivity.refreshConfigData). An item holding exRate
	 * carries the exchange settings: the keys it holds replace the stored values of the same
	 * names, and the config counts as enabled from then on.
	 */
	public void update(JSONObject item) {
		if (!item.has("exRate")) {
			return;
		}
		mExRate = item.optInt("exRate", mExRate);
		mMinExQB = item.optInt("minExQB", mMinExQB);
		mMaxExQB = item.optInt("maxExQB", mMaxExQB);
		mMinExPhone = item.optInt("minExPhone", mMinExPhone);
		mMaxExPhone = item.optInt("maxExPhone", mMaxExPhone);
		mMinExAlipay = item.optInt("minExAlipay", mMinExAlipay);
		mMaxExAlipay = item.optInt("maxExAlipay", mMaxExAlipay);
		mMinExTenpay = item.optInt("minExTenpay", mMinExTenpay);
		mMaxExTenpay = item.optInt("maxExTenpay", mMaxExTenpay);
		mMinExQQBu = item.optInt("minExQQBu", mMinExQQBu);
		mMaxExQQBu = item.optInt("maxExQQBu", mMaxExQQBu);
		mMinExBank = item.optInt("minExBank", mMinExBank);
		mMaxExBank = item.optInt("maxExBank", mMaxExBank);
		mTimeExQB = item.optInt("timeExQB", mTimeExQB);
		mTimeExPhone = item.optInt("timeExPhone", mTimeExPhone);
		mTimeExAlipay = item.optInt("timeExAlipay", mTimeExAlipay);
		mTimeExTenpay = item.optInt("timeExTenpay", mTimeExTenpay);
		mTimeExBank = item.optInt("timeExBank", mTimeExBank);
		mTimeExQQBu = item.optInt("timeExQQBu", mTimeExQQBu);
		mUserRegReward = item.optInt("userRegReward", mUserRegReward);
		mParentShareAward_1 = item.optInt("user_parentAward_1", mParentShareAward_1);
		mParentShareAward_2 = item.optInt("user_parentAward_2", mParentShareAward_2);
		mParentShareAward_3 = item.optInt("user_parentAward_3", mParentShareAward_3);
		mParentShareAward_4 = item.optInt("user_parentAward_4", mParentShareAward_4);
		mParentShareAward_5 = item.optInt("user_parentAward_5", mParentShareAward_5);
		mParentShareAward_6 = item.optInt("user_parentAward_6", mParentShareAward_6);
		mExchangePower = item.optInt("exchangePower", mExchangePower);
		mAgnelPerBalance = item.optInt("agnelPerBalance", mAgnelPerBalance);
		mEnabled = true;
	}
}
