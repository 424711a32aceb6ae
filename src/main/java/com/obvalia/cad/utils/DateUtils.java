/*
 * Reads today's year, month and day, builds Chinese labels for this week and this month, formats
 * millisecond times with fixed patterns, parses text back into dates, counts days between dates
 * and turns a list of weekday numbers into text. Every Calendar and formatter uses the device's
 * default locale and time zone, and each call builds its own SimpleDateFormat.
 */
package com.obvalia.cad.utils;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Dates of "now" and date formatting in the device's time zone.
 */
public class DateUtils {

    public static final String FORMAT_DATE_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";

    /**
     * Indexed by weekday number minus one, so 1 maps to 周一 and 7 to 周日, the numbering getDateRange
     * expects.
     */
    private static final String[] WEEK_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Month of the year, 1 to 12. */
    public static int getMonth() {
        // Calendar.MONTH counts January as 0, hence the +1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** This week, Monday to Sunday, e.g. "3月2日-3月8日". */
    public static String getWeekDay() {
        Calendar start = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so adding 5 modulo 7 gives Monday
        // 0 and Sunday 6; on a Sunday (1 + 5) % 7 = 6 moves start back six days to Monday.
        int offset = (start.get(Calendar.DAY_OF_WEEK) + 5) % 7; // days since Monday
        start.add(Calendar.DAY_OF_MONTH, -offset);
        // The clone leaves start untouched, so both ends of the week can be formatted.
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 6);
        return format(start.getTime(), "M月d日") + "-" + format(end.getTime(), "M月d日");
    }

    /** This month, first to last day, e.g. "3月1日-3月31日". */
    public static String getMonthDay() {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.DAY_OF_MONTH, 1);
        Calendar end = Calendar.getInstance();
        // getActualMaximum gives 28 to 31 for the current month, e.g. 29 in a leap-year February.
        end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(start.getTime(), "M月d日") + "-" + format(end.getTime(), "M月d日");
    }

    /** "yyyy-MM-dd HH:mm". */
    public static String getTime(long time) {
        return format(new Date(time), FORMAT_DATE_YYYY_MM_DD_HH_MM);
    }

    /** "yyyy-MM-dd". */
    public static String getTime2(long time) {
        return format(new Date(time), "yyyy-MM-dd");
    }

    /** "HH:mm". */
    public static String getTime3(long time) {
        return format(new Date(time), "HH:mm");
    }

    /** "HH:mm", as getTime3. */
    public static String getTime4(long time) {
        return getTime3(time);
    }

    /** "yyyy-MM-dd HH:mm", as getTime. */
    public static String getTime31(long time) {
        return getTime(time);
    }

    /** "yyyy-MM". */
    public static String getTimeMonth(long time) {
        return format(new Date(time), "yyyy-MM");
    }

    /** Parses text with the pattern; null when it does not match. */
    public static Date strToDateLong(String str, String pattern) {
        if (str == null) {
            return null;
        }
        // This ParsePosition form returns null instead of throwing when the text does not match,
        // and it ignores any text after a matching prefix.
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(str, new ParsePosition(0));
    }

    public static String dateToStrLong(Date date, String pattern) {
        return format(date, pattern);
    }

    /** Calendar days from start to end (times of day ignored). */
    public static int getGapCount(Date startDate, Date endDate) {
        Calendar from = dayStart(startDate);
        Calendar to = dayStart(endDate);
        // Both ends sit at midnight, so the difference is whole days except across a
        // daylight-saving change, where one day lasts 23 or 25 hours; rounding turns about 0.958
        // or 1.04 into 1. The result is negative when endDate is before startDate.
        long days = Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / (24 * 3600 * 1000.0));
        return (int) days;
    }

    /** Number of days in the month of the date. */
    public static int getDaysOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Weekdays "1-2-3-4-5" (1 = Monday ... 7 = Sunday) as text; runs of three or more days read
     * "周一至周五", others are listed: "周一、周三、周五".
     */
    public static String getDateRange(String days) {
        if (TextUtils.isEmpty(days)) {
            return "";
        }
        List<Integer> list = new ArrayList<>();
        for (String day : days.split("-")) {
            try {
                int d = Integer.parseInt(day.trim());
                // Numbers outside 1 to 7, repeats and parts that are not numbers are dropped, so
                // "1-1-9-x-3" leaves [1, 3].
                if (d >= 1 && d <= 7 && !list.contains(d)) {
                    list.add(d);
                }
            } catch (NumberFormatException ignored) {
            }
        }
        // After sorting, runs can be found by comparing neighbours.
        java.util.Collections.sort(list);
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < list.size()) {
            int j = i;
            // Extends j while the next day is exactly one more than the current one; the right
            // side is an int, so the comparison is numeric.
            while (j + 1 < list.size() && list.get(j + 1) == list.get(j) + 1) {
                j++;
            }
            if (sb.length() > 0) {
                sb.append("、");
            }
            // A run of three or more days (j - i >= 2) collapses to first 至 last, and shorter runs
            // are listed one by one. For "1-2-3-5" the run 0..2 gives 周一至周三, then 5 alone adds
            // 、周五; "1-2" gives 周一、周二.
            if (j - i >= 2) {
                sb.append(WEEK_NAMES[list.get(i) - 1]).append("至").append(WEEK_NAMES[list.get(j) - 1]);
            } else {
                for (int k = i; k <= j; k++) {
                    if (k > i) {
                        sb.append("、");
                    }
                    sb.append(WEEK_NAMES[list.get(k) - 1]);
                }
            }
            i = j + 1;
        }
        return sb.toString();
    }

    /**
     * Keeps the date but moves the time to midnight in the default time zone.
     */
    private static Calendar dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * A new formatter on every call means no SimpleDateFormat instance is shared between threads.
     */
    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
