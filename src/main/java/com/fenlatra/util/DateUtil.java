/*
 * Formats the current time and builds a short readable label for a "yyyy-MM-dd HH:mm:ss"
 * timestamp. getTimeNote compares the date text of the argument with today's. On the same day it
 * joins getAmPm and formatHourMinute; otherwise it joins getWeekDay and getAmPm. A new formatter
 * is created on each call, and a parse failure is printed, leaving the calendar at the current
 * time.
 */
package com.fenlatra.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类
 * 
 */

public class DateUtil {

	private static final String TAG = DateUtil.class.getSimpleName();

	/**
	 * getCurDateTime(获取当前系统时间)
	 * 
	 * @return curTime 返回当前时间（yyyy-MM-dd HH:mm:ss）
	 */
	public static final String getCurrentDateTime() {

		String timeRecord = "";
		SimpleDateFormat myFormatter = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		Date curDate = new Date();
		timeRecord = myFormatter.format(curDate);
		Logger.info(TAG, "getCurDateTime curTime = " + timeRecord);

		return timeRecord;
	}

	/**
	 * get niceties label of time(获取时间的可阅读标签)
	 * 
	 * @return String timeNote 今天则为上下午标志加HH:mm，否则为星期加上下午标志
	 * @param pTime
	 *            (时间参数字符串)
	 */
	public static String getTimeNote(String pTime) {

		String timeNote = "";
		String curTime = getCurrentDateTime();
		String today = "";
		String thisDay = "";
		int index = -1;

		Logger.info(TAG, "getTimeNote pTime = " + pTime);
		Logger.info(TAG, "getTimeNote curTime = " + curTime);
		// The date part is the text before the first space. A pTime without a space makes indexOf
		// return -1, and substring then throws.
		index = curTime.indexOf(" ");
		today = curTime.substring(0, index);
		index = pTime.indexOf(" ");
		thisDay = pTime.substring(0, index);

		// The same-day test is plain string equality of the two date parts.
		if (today.equals(thisDay)) {
			timeNote = getAmPm(pTime) + formatHourMinute(pTime);
			Logger.info(TAG, "getTimeNote 1 timeNote = " + timeNote);
		} else {
			timeNote = getWeekDay(pTime) + " " + getAmPm(pTime);
			Logger.info(TAG, "getTimeNote 2 timeNote = " + timeNote);
		}

		return timeNote;
	}

	/**
	 * getCurDate(获取当前系统日期)
	 * 
	 * @return curDate 返回当前日期（yyyy-MM-dd）
	 */
	public static final String getCurrentDate() {

		String curDate = "";
		SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
		Date date = new Date();
		curDate = myFormatter.format(date);
		Logger.info(TAG, "getCurDate curDate = " + curDate);

		return curDate;
	}

	/**
	 * 获取指定日期的星期
	 * 
	 * @return week 返回指定日期的星期（周天--周六）
	 */
	public static String getWeekDay(String pTime) {

		// If parsing fails, the calendar keeps the current time, so the current weekday is
		// returned.
		String week = "周";
		// 要计算日期
		String strDate = pTime;
		// 日期格式
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		// 日期变量
		Date date = null;
		// 日历变量
		Calendar cal = Calendar.getInstance();
		try {
			date = df.parse(strDate);
			cal.setTime(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// 计算指定日期是星期几
		if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
			week += "天";

		}
		if (cal.get(Calendar.DAY_OF_WEEK) == 2) {
			week += "一";

		}
		if (cal.get(Calendar.DAY_OF_WEEK) == 3) {
			week += "二";

		}
		if (cal.get(Calendar.DAY_OF_WEEK) == 4) {
			week += "三";

		}
		if (cal.get(Calendar.DAY_OF_WEEK) == 5) {
			week += "四";

		}
		if (cal.get(Calendar.DAY_OF_WEEK) == 6) {
			week += "五";

		}
		if (cal.get(Calendar.DAY_OF_WEEK) == 7) {
			week += "六";
		}

		return week;

	} // end of getWeekDay method

	/** 根据pTime获取上下午标志 **/
	public static String getAmPm(String pTime) {
		String amPmValues = "";

		SimpleDateFormat df = new SimpleDateFormat("yyyy-mm-dd HH:mm:ss");
		Date date = null;
		Calendar c = Calendar.getInstance();
		try {

			date = df.parse(pTime);
			c.setTime(date);

		} catch (ParseException e) {
			e.printStackTrace();
		}
		// 小时数

		int hour = c.get(Calendar.HOUR_OF_DAY);
		Logger.error(TAG, "getAMPM hour = " + hour);
		// Buckets by the 24-hour hour inside each AM or PM half. For example, 15 is PM and falls
		// in 14–16, while 22 and 23 reach the last branch.
		if (c.get(Calendar.AM_PM) == Calendar.AM) {
			if (hour >= 0 && hour < 6) {
				amPmValues = "凌晨";
			} else if (hour >= 6 && hour < 11) {
				amPmValues = "早上";
			} else {
				amPmValues = "中午";
			}
		} else {

			if ((hour >= 11) && (hour <= 13)) {
				amPmValues = "中午";
			} else if ((hour >= 14) && (hour <= 16)) {
				amPmValues = "下午";
			} else if ((hour >= 17) && (hour <= 21)) {
				amPmValues = "晚上";
			} else {
				amPmValues = "凌晨";
			}
		}
		Logger.error(TAG, "getAMPM amPmValues = " + amPmValues);

		return amPmValues;
	}

	/** format pTime,time formatter of HH:mm; **/
	public static String formatHourMinute(String pTime) {

		SimpleDateFormat df = new SimpleDateFormat("yyyy-mm-dd HH:mm:ss");
		Date date = null;
		try {
			date = df.parse(pTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// An unparsable pTime returns an empty string.
		if (date == null)
			return "";
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		return sdf.format(date);

	}

}
