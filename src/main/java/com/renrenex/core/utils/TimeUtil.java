/*
 * Converts between epoch milliseconds, calendar fields, formatted date text and day or minute
 * counts, in the device's default time zone. Formatting goes through getSimpleDateFormat, which
 * builds a new formatter on each call. Day comparisons go through toDays, which maps an instant to
 * a day number. The month-list helpers build arrays of one-based month numbers that end at a given
 * month.
 */
package com.renrenex.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeUtil {

	// 日期格式
	public static final String YYMDHM = "yyyy-MM-dd HH:mm:ss";
	public static final String MDHM = "MM-dd HH:mm";

	/**
	 * @param milliseconds
	 * @return yyyy/MM-dd
	 */
	public static String toYYMMDD(long milliseconds) {
		// Gives, for example, 2013/12-07: a slash after the year and a dash after the month.
		return getSimpleDateFormat("yyyy/MM-dd").format(milliseconds);
	}

	/**
	 * @param milliseconds
	 * @return 2013-12-07 06:05:47
	 */
	public static String toYYMDHM(long milliseconds) {
		return getSimpleDateFormat(YYMDHM).format(milliseconds);
	}

	/**
	 * @param milliseconds
	 * @return 12-07 06:05
	 */
	public static String toMDHM(long milliseconds) {
		return getSimpleDateFormat(MDHM).format(milliseconds);
	}

	/**
	 * @param milliseconds
	 * @param dateFormat
	 * @return 按 dateFormat 格式化后的时间
	 */
	public static String toMD(long milliseconds, String dateFormat) {
		return getSimpleDateFormat(dateFormat).format(milliseconds);
	}

	/**
	 * @param milliseconds
	 * @return 06:05:47
	 */
	public static String toHHMMSS(long milliseconds) {
		return getSimpleDateFormat("HH:mm:ss").format(milliseconds);
	}

	/**
	 * 转化为dd格式，如01
	 * 
	 * @param milliseconds
	 * @return
	 */
	public static String todd(long milliseconds) {
		return getSimpleDateFormat("dd").format(milliseconds);
	}

	/**
	 * 每次调用该方法会自动刷新时区
	 * 
	 * @param pattern
	 * @return
	 */
	public static SimpleDateFormat getSimpleDateFormat(String pattern) {
		// A new instance on each call means no formatter is shared between threads. The zone is
		// read at call time, so a change to the device zone applies from the next call.
		SimpleDateFormat sdf = new SimpleDateFormat();
		sdf.applyPattern(pattern);
		sdf.setTimeZone(TimeZone.getDefault());
		return sdf;
	}

	/**
	 * 从秒数转换为时间格式
	 * 
	 * @param seconds
	 * @return
	 */
	public static String toMMSSFromIntervalSeconds(long seconds) {
		// Minutes are not capped at 59, and the pattern adds a trailing space. For example, 3725
		// seconds gives 62 minutes, and 3725 − 3720 = 5 seconds, so the output is "62:05 ".
		return String.format(
				"%02d:%02d ",
				TimeUnit.SECONDS.toMinutes(seconds),
				seconds
						- TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS
								.toMinutes(seconds)));
	}

	/**
	 * 从格式化的日期字符串转化为天数偏移
	 * 
	 * @param formattedDate
	 * @return Days
	 */
	public static long toDaysFromFormattedDate(String formattedDate) {
		long timeMillions = getTimeMillonsFromFormattedString(formattedDate);
		// A parse failure returns 0, so any result of 0 or less maps to day 0; this also covers
		// dates before 1970.
		if (timeMillions > 0L) {
			return toDays(timeMillions);
		} else {
			return 0L;
		}
	}

	public static long getTimeMillonsFromFormattedString(String formattedDate) {
		long timeMillions = 0L;
		SimpleDateFormat format;
		try {
			// A dash selects yyyy-MM-dd, otherwise yyyyMMdd is used (for example, 20131207). A
			// null string throws NullPointerException, which is not caught here.
			if (formattedDate.contains("-")) {
				format = getSimpleDateFormat("yyyy-MM-dd");
				timeMillions = format.parse(formattedDate).getTime();
			} else {
				format = getSimpleDateFormat("yyyyMMdd");
				timeMillions = format.parse(formattedDate).getTime();
			}
			return timeMillions;
		} catch (ParseException e) {
			Trace.e("In toLongFromDateString() has ParseException !"
					+ e.toString());
			return 0L;
		}
	}

	public static long toDays(long milliseconds) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(milliseconds);
		// Moving to local noon keeps the day number on the local date, because epoch days count
		// UTC days and local noon falls on the same UTC date for offsets under 12 hours. For
		// example, 00:30 in UTC+8 is still the previous day in UTC, but 12:30 is not.
		cal.set(Calendar.HOUR_OF_DAY, 12);
		return TimeUnit.MILLISECONDS.toDays(cal.getTimeInMillis());
	}

	/**
	 * 天数偏移转化为毫秒数
	 * 
	 * @param days
	 * @return
	 */
	public static Long daysToMillis(long days) {
		return TimeUnit.DAYS.toMillis(days);
	}

	/**
	 * yyyyMMdd 转化为毫秒数
	 * 
	 * @param year
	 * @param month
	 * @param dayOfMonth
	 * @return
	 */
	public static long fromYYYYMMDDToMillionsRresh(int year, int month,
			int dayOfMonth) {
		Calendar cal = Calendar.getInstance();
		// clear() zeroes the time-of-day fields, so the result is local midnight. The month is
		// zero-based as in Calendar, so (2013, 11, 7) is 7 December 2013.
		cal.clear();
		cal.set(year, month, dayOfMonth);
		return cal.getTimeInMillis();
	}

	/**
	 * yyyyMMdd 转化为毫秒数
	 * 
	 * @param year
	 * @param month
	 * @param dayOfMonth
	 * @return
	 */
	public static long fromYYYYMMDDToMillions(int year, int month,
			int dayOfMonth) {
		Calendar cal = Calendar.getInstance();
		// Without clear(), the hour, minute, second and millisecond keep the current time of day,
		// so two calls for the same date return different values.
		cal.set(year, month, dayOfMonth);
		return cal.getTimeInMillis();
	}

	/**
	 * 把传入的指定格式的时间字符串转化为毫秒数
	 * 
	 * @param dateString
	 *            ，指定格式的时间
	 * @param dateFormat
	 *            ，时间格式，如:yyyy-MM-dd
	 */
	public static long fromDateStringToMillions(String dateString,
			String dateFormat) {
		// Parses with the default locale and zone. A parse failure prints the trace and returns 0,
		// and a null string throws.
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
		long millionSeconds = 0;
		try {
			millionSeconds = sdf.parse(dateString).getTime();
		} catch (ParseException e) {
			millionSeconds = 0;
			e.printStackTrace();
		}
		return millionSeconds;
	}

	/***
	 * 获取当前时间的零点时间毫秒数
	 * 
	 * @return
	 */
	public static long getTimesnight() {
		Calendar c = Calendar.getInstance();
		// Hour 24 rolls over in a lenient Calendar to 00:00 of the next day, so the result is the
		// coming midnight.
		c.set(Calendar.HOUR_OF_DAY, 24);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTimeInMillis();
	}

	/***
	 * 根据指定的时间毫秒数，获取当前时间的当天结束时间毫秒数
	 * 
	 * @return
	 */
	public static long getTimesnight(long milliseconds) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(milliseconds);
		// The end of the day is 23:59:59.000, one second before the next midnight.
		c.set(Calendar.HOUR_OF_DAY, 23);
		c.set(Calendar.SECOND, 59);
		c.set(Calendar.MINUTE, 59);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTimeInMillis();
	}

	/***
	 * 根据传入的至指定日期，偏移n个月后获取次日零点的毫秒数
	 * 
	 * @param milliseconds
	 * @param monthOffset
	 * @return
	 */
	public static long getMonthOffset(long milliseconds, int monthOffset) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(milliseconds);
		// Adding months clamps the day to the length of the target month; for example, 31 January
		// plus one month is the last day of February, and hour 24 then moves the result to the
		// following midnight.
		calendar.add(Calendar.MONTH, monthOffset);
		calendar.set(Calendar.HOUR_OF_DAY, 24);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	/**
	 * 判断是否本日期是否在今天
	 * 
	 * @param milliseconds
	 * @return
	 */
	public static boolean isToday(Long milliseconds) {
		// Both sides go through toDays, so the comparison is by local calendar day, not by a
		// 24-hour window.
		return toDays(milliseconds) == toDays(System.currentTimeMillis());

	}

	/**
	 * 判断两个日期是否是同一天
	 * 
	 * @param timeMillions1
	 * @param timeMillions2
	 * @return
	 */
	public static boolean isSameDay(long timeMillions1, long timeMillions2) {
		return toDays(timeMillions1) == toDays(timeMillions2);
	}

	/***
	 * 比较第一个日期是否大于第二个日期的天数
	 * 
	 * @param cal1
	 * @param cal2
	 * @return
	 */
	public static boolean compateDays(Calendar cal1, Calendar cal2) {
		// True only when cal1 falls on a strictly later day; the same day gives false.
		return toDays(cal1.getTimeInMillis()) > toDays(cal2.getTimeInMillis());
	}

	/**
	 * 返回默认时区中，对应的月份日期 dd
	 * 
	 * @param timeMillionSeconds
	 * @return
	 */
	public static String parseFormmatedDayOfMonth(long timeMillionSeconds) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(timeMillionSeconds);
		int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
		// Zero-padded, so day 7 gives 07.
		return String.format("%02d", dayOfMonth);
	}

	public static long getSecondsFromGMT() {
		// getRawOffset leaves out daylight saving; for example, UTC+8 gives 28800.
		return TimeUnit.MILLISECONDS.toSeconds(TimeZone.getDefault()
				.getRawOffset());
	}

	public static long getMinutesFromGMT() {
		return TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault()
				.getRawOffset());
	}

	public static final int getCurrentYear() {
		Calendar calendar = Calendar.getInstance();
		return calendar.get(Calendar.YEAR);
	}

	public static final int getCurrentMonth() {
		Calendar calendar = Calendar.getInstance();
		// Returns 1 to 12, whereas getMonthByTimeMillis returns Calendar's zero-based 0 to 11.
		return calendar.get(Calendar.MONTH) + 1;
	}

	public static final int getCurrentDay() {
		Calendar calendar = Calendar.getInstance();
		return calendar.get(Calendar.DAY_OF_MONTH);
	}

	public static final int getYearByTimeMillis(long timeMillions) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(timeMillions);
		return calendar.get(Calendar.YEAR);
	}

	public static final int getMonthByTimeMillis(long timeMillions) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(timeMillions);
		return calendar.get(Calendar.MONTH);
	}

	public static int millsToMonthes(long milliseconds) {
		long days = TimeUnit.MILLISECONDS.toDays(milliseconds);
		// Counts whole 30-day blocks, truncated, so 89 days gives 2.
		return (int) (days / 30L);
	}

	public static int daysBetween(long firstDate, long secondDate) {
		try {
			Date date = new Date(firstDate);
			Date date2 = new Date(secondDate);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			// Formatting and then parsing drops the time of day, leaving local midnight of each
			// date.
			Date first = sdf.parse(sdf.format(date));
			Date second = sdf.parse(sdf.format(date2));
			Calendar cd1 = Calendar.getInstance();
			cd1.setTime(first);
			long timeFirst = cd1.getTimeInMillis();
			cd1.setTime(second);
			long timeSecond = cd1.getTimeInMillis();
			// Signed, second minus first, rounded, as a day across a daylight saving change is 23
			// or 25 hours long. Any failure gives 0.
			long between_days = Math.round((timeSecond - timeFirst) / (1000.0 * 3600 * 24));
			return Integer.parseInt(String.valueOf(between_days));
		} catch (Exception e) {
			return 0;
		}
	}

	public static int caculateTimeMileToDays(long timeDurationMillis) {
		// Truncates toward zero, so 47 hours gives 1. A result outside the int range makes
		// parseInt throw NumberFormatException, which is not caught here.
		long diff = timeDurationMillis / (1000 * 3600 * 24);
		return Integer.parseInt(String.valueOf(diff));
	}

	/**
	 * 获取两个时间的分钟差值 d1-d2
	 * 
	 * @param d1
	 * @param d2
	 * @return 分钟差值，未进行四舍五入
	 */
	public static long getMinutsBetween(long d1, long d2) {
		// Division truncates toward zero, so 90 seconds gives 1 and −90 seconds gives −1.
		return (d1 - d2) / (1000 * 60);
	}

	public static long getMinutesFromCurrentTimeToDestTime(
			String destTimeString, String formatString) {
		// A parse failure yields 0 here, which makes the result the number of minutes since the
		// epoch.
		long millions = fromDateStringToMillions(destTimeString, formatString);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		// Computed as now minus the target, so the result is positive for a target in the past.
		return getMinutsBetween(calendar.getTimeInMillis(), millions);
	}
	
	public static long getMinutesFromCurrentTimeToDestTime(long millions ) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		return getMinutsBetween(calendar.getTimeInMillis(), millions);
	}

	/**
	 * 以传入的月为基准（包含本月，自动加上上和半年），返回 半年 的月份
	 * 
	 * @param currentMonth
	 * @return
	 */
	public static int[] getHalfYearMonthByMonth(int currentMonth) {
		// Expects a one-based month from 1 to 12, as getCurrentMonth returns, and lists the six
		// months ending at it in ascending order.
		int size = 6;
		int[] monthsInOrder = new int[size];
		for (int i = 1; i <= monthsInOrder.length; i++) {
			// Months after June stay within one year and fill the array forward; for example, 9
			// gives 4, 5, 6, 7, 8, 9.
			if (currentMonth > 6) {
				monthsInOrder[i - 1] = currentMonth - (size - i);
				continue;
			}
			// Otherwise the array fills from the end backward, and a negative index wraps into the
			// previous year as 13 + index. For example, 3 gives 10, 11, 12, 1, 2, 3.
			int index = currentMonth - i;
			if (index < 0) {
				monthsInOrder[(size - i)] = 12+1 + index; // 跨年时回绕到上一年的月份
			} else {
				monthsInOrder[(size - i)] = currentMonth - i + 1;
			}
		}
		return monthsInOrder;
	}
	
	/**
	 * 以传入的月为基准（包含本月，自动加上前4个月），返回 5 个月的月份
	 * 
	 * @param currentMonth
	 * @return
	 */
	
	public static int[] getFiveYearMonthByMonth(int currentMonth){
		// Same scheme over five months: above May the array fills forward (7 gives 3 to 7), and
		// otherwise it wraps, so 2 gives 10, 11, 12, 1, 2.
		int size = 5;
		int[] monthsInOrder = new int[size];
		for (int i = 1; i <= monthsInOrder.length; i++) {
			if (currentMonth > 5) {
				monthsInOrder[i - 1] = currentMonth - (size - i);
				continue;
			}
			int index = currentMonth - i;
			if (index < 0) {
				monthsInOrder[(size - i)] = 12+1 + index; // 跨年时回绕到上一年的月份
			} else {
				monthsInOrder[(size - i)] = currentMonth - i + 1;
			}
		}
		return monthsInOrder;
		
	}

	/**
	 * 以当前的月为基准（包含本月，自动加上上和半年），返回 半年 的月份
	 * 
	 * @return
	 */
	public static int[] getCurrentHalfYearMonth() {
		// getCurrentMonth supplies the one-based month that the helper's wrap arithmetic relies
		// on.
		return getHalfYearMonthByMonth(getCurrentMonth());
	}
	
	
}
