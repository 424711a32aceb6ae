/*
 * Turns epoch timestamps into short Chinese display strings, measured against the device clock in
 * the default time zone. The two chat formatters compare calendar year, month and day-of-month
 * with today. They choose between a time of day, 昨天, a weekday name from dayNames or a dated
 * pattern, and use getHourAndMin for the clock part. jiSuanTime, jiSuanTime2 and friendly_time
 * instead measure elapsed milliseconds from a seconds timestamp. Each method builds its own
 * Calendar and SimpleDateFormat per call, so the only shared state is dayNames, which the code
 * only reads.
 */
package com.obvalia.cad.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 计算时间的工具
 *
 */
public class TimeUtils {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one: SUNDAY is 1 and SATURDAY is 7, so index 0 is 周日
     * and index 6 is 周六.
     */
    static String[] dayNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Takes a timestamp in milliseconds and starts from an empty result. For today, yesterday and
     * weekday cases it fills result directly; otherwise it picks a SimpleDateFormat that
     * overwrites result at the end. Example: today is Thursday the 20th and the stamp is Tuesday
     * the 18th at 09:30 in the same week row, so the day difference is 2 and the output is 周二
     * 上午9:30.
     */
    public static String getNewChatTime(long timesamp) {
        String result = "";
        Calendar todayCalendar = Calendar.getInstance();
        Calendar otherCalendar = Calendar.getInstance();
        SimpleDateFormat sdf = null;
        otherCalendar.setTimeInMillis(timesamp);
        String apm = "";
        // Period label from the 24-hour field: 0–5 凌晨, 6–11 上午, exactly 12 中午, 13–17 下午, 18–23 晚上.
        // It prefixes a 12-hour h:mm clock, so 15:05 reads 下午3:05.
        int hour = otherCalendar.get(Calendar.HOUR_OF_DAY);
        if (hour >= 0 && hour < 6) {
            apm = "凌晨";
        } else if (hour >= 6 && hour < 12) {
            apm = "上午";
        } else if (hour == 12) {
            apm = "中午";
        } else if (hour > 12 && hour < 18) {
            apm = "下午";
        } else if (hour >= 18) {
            apm = "晚上";
        }

        // The Chinese characters and the label are not ASCII letters, so SimpleDateFormat copies
        // them literally and replaces only M, d, h, mm and yyyy.
        String timeFormat = "M月d日 " + apm + "h:mm";
        String yearTimeFormat = "yyyy年M月d日 " + apm + "h:mm";

        // Cases narrow from year to month to the day-of-month difference. A different year always
        // gets the year-qualified pattern, and a different month in the same year gets the
        // month-day pattern.
        boolean yearTemp = todayCalendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR);
        if (yearTemp) {
            boolean monthTemp = todayCalendar.get(Calendar.MONTH) == otherCalendar.get(Calendar.MONTH);
            if (!monthTemp)
                sdf = new SimpleDateFormat(timeFormat);
            else {
                // Difference of day-of-month within the same month: 0 is today, 1 is yesterday,
                // and 2–6 may use a weekday name. Negative values (a later day this month) and 7
                // or more fall to default.
                switch (todayCalendar.get(Calendar.DATE) - otherCalendar.get(Calendar.DATE)) {
                    case 0:
                        result = apm + getHourAndMin(timesamp);
                        break;
                    case 1:
                        result = "昨天 " + apm + getHourAndMin(timesamp);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // A weekday name is used only when both days sit in the same WEEK_OF_MONTH
                        // row, which depends on the Calendar's locale-defined first day of week. A
                        // Sunday stamp never gets a name and takes the date pattern instead.
                        boolean weekTemp = otherCalendar.get(Calendar.WEEK_OF_MONTH) == todayCalendar.get(Calendar.WEEK_OF_MONTH);
                        if (weekTemp) {
                            boolean issunday = otherCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
                            if (!issunday)
                                result = dayNames[otherCalendar.get(Calendar.DAY_OF_WEEK) - 1] + " " + apm + getHourAndMin(timesamp);
                            else
                                sdf = new SimpleDateFormat(timeFormat);
                        } else {
                            sdf = new SimpleDateFormat(timeFormat);
                        }
                        break;
                    default:
                        sdf = new SimpleDateFormat(timeFormat);
                        break;
                }
            }
        } else {
            sdf = new SimpleDateFormat(yearTimeFormat);
        }
        if (sdf != null)// 除去今天的其他时间，使用传过来的sdf格式化输出
            result = sdf.format(new Date(timesamp));

        return result;
    }

    /**
     * Same selection as getNewChatTime, but only today's result keeps the period label and clock.
     * Yesterday, weekday and dated cases drop the time, giving for example 昨天, 周二 or 3月5日.
     */
    public static String getNewChatTime2(long timesamp) {
        String result = "";
        Calendar todayCalendar = Calendar.getInstance();
        Calendar otherCalendar = Calendar.getInstance();
        SimpleDateFormat sdf = null;
        otherCalendar.setTimeInMillis(timesamp);
        String apm = "";
        int hour = otherCalendar.get(Calendar.HOUR_OF_DAY);
        if (hour >= 0 && hour < 6) {
            apm = "凌晨";
        } else if (hour >= 6 && hour < 12) {
            apm = "上午";
        } else if (hour == 12) {
            apm = "中午";
        } else if (hour > 12 && hour < 18) {
            apm = "下午";
        } else if (hour >= 18) {
            apm = "晚上";
        }

        // These patterns have no time fields, so the period label computed above reaches the
        // output only in the today case.
        String timeFormat = "M月d日";
        String yearTimeFormat = "yyyy年M月d日";

        boolean yearTemp = todayCalendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR);
        if (yearTemp) {
            boolean monthTemp = todayCalendar.get(Calendar.MONTH) == otherCalendar.get(Calendar.MONTH);
            if (!monthTemp)
                sdf = new SimpleDateFormat(timeFormat);
            else {
                switch (todayCalendar.get(Calendar.DATE) - otherCalendar.get(Calendar.DATE)) {
                    case 0:
                        result = apm + getHourAndMin(timesamp);
                        break;
                    case 1:
                        result = "昨天";
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        boolean weekTemp = otherCalendar.get(Calendar.WEEK_OF_MONTH) == todayCalendar.get(Calendar.WEEK_OF_MONTH);
                        if (weekTemp) {
                            boolean issunday = otherCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
                            if (!issunday)
                                result = dayNames[otherCalendar.get(Calendar.DAY_OF_WEEK) - 1];
                            else
                                sdf = new SimpleDateFormat(timeFormat);
                        } else {
                            sdf = new SimpleDateFormat(timeFormat);
                        }
                        break;
                    default:
                        sdf = new SimpleDateFormat(timeFormat);
                        break;
                }
            }
        } else {
            sdf = new SimpleDateFormat(yearTimeFormat);
        }
        if (sdf != null)// 除去今天的其他时间，使用传过来的sdf格式化输出
            result = sdf.format(new Date(timesamp));

        return result;
    }

    /**
     * Uses a 12-hour clock without an am/pm marker, so 21:07 becomes 9:07; the chat formatters put
     * the period label in front to tell the halves of the day apart.
     */
    public static String getHourAndMin(long time) {
        SimpleDateFormat format = new SimpleDateFormat("h:mm");
        return format.format(new Date(time));
    }

    /**
     * 按给定格式格式化日期
     */
    public static String getTime(long time, String timeFormat) {
        // The pattern is compiled on every call; an invalid pattern makes the SimpleDateFormat
        // constructor throw IllegalArgumentException.
        SimpleDateFormat format = new SimpleDateFormat(timeFormat);
        return format.format(new Date(time));
    }

    /**
     * 按给定的带年份格式格式化日期
     */
    public static String getYearTime(long time, String yearTimeFormat) {
        // Behaves exactly like getTime; only the parameter name differs.
        SimpleDateFormat format = new SimpleDateFormat(yearTimeFormat);
        return format.format(new Date(time));
    }


    /**
     * Gives the relative age of a seconds timestamp passed as a decimal string; Long.parseLong
     * throws NumberFormatException for null or non-numeric text. Elapsed milliseconds are split
     * into whole days, leftover hours and leftover minutes, and the largest non-zero unit wins.
     * Example: 26 h 10 min elapsed gives day 1, so 昨天; 3 h 20 min gives 3小时前; 45 s gives 刚刚.
     */
    public static String jiSuanTime(String ctime) {
        StringBuilder time = new StringBuilder();
        String create_time = null;

        long start = Long.parseLong(ctime) * 1000;
        long now = new Date().getTime(); //获取当前时间戳
        long time_min = 60 * 1000;//1分钟的毫秒数
        long time_hour = 60 * time_min;//1小时的毫秒数
        long time_day = 24 * time_hour;//1天的毫秒数
        // Integer division truncates toward zero, so a timestamp in the future yields zero or
        // negative parts and ends at 刚刚.
        int day = (int) ((now - start) / time_day);
        int hour = (int) (((now - start) % time_day) / time_hour);
        int minute = (int) (((now - start) % time_hour) / time_min);
        if (day > 0) {
            if (day == 1) {
                time.append("昨天");
            } else {
                time.append(day + "天前");
            }
            create_time = time.toString();
        } else {
            if (hour > 0) {
                time.append(hour + "小时前");
                create_time = time.toString();
            } else {
                if (minute > 0) {
                    time.append(minute + "分钟前");
                    create_time = time.toString();
                } else {
                    create_time = "刚刚";
                }
            }
        }
        return create_time;
    }

    /**
     * Like jiSuanTime but takes the seconds as a long. Anything a full day or older becomes an
     * absolute 24-hour yyyy-MM-dd HH:mm date instead of 昨天 or N天前.
     */
    public static String jiSuanTime2(long ctime) {
        StringBuilder time = new StringBuilder();
        String create_time = null;
        long now = new Date().getTime(); //获取当前时间戳
        long start = ctime * 1000;
        long time_min = 60 * 1000;//1分钟的毫秒数
        long time_hour = 60 * 60 * 1000;//1小时的毫秒数
        // 24*60*60*1000 is 86,400,000, which fits in an int before widening to long, so the
        // constant is exact.
        long time_day = 24 * 60 * 60 * 1000;//1天的毫秒数
        int day = (int) ((now - start) / time_day);
        int hour = (int) (((now - start) % time_day) / time_hour);
        int minute = (int) (((now - start) % time_hour) / time_min);
        if (day > 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date convertedCurrentDate = new Date(start);
            create_time = sdf.format(convertedCurrentDate);
        } else {
            if (hour > 0) {
                time.append(hour + "小时前");
                create_time = time.toString();
            } else {
                if (minute > 0) {
                    time.append(minute + "分钟前");
                    create_time = time.toString();
                } else {
                    create_time = "刚刚";
                }
            }
        }
        return create_time;
    }


    /**
     * 朋友圈的时间显示
     *
     * @param sdate 秒级时间戳
     */
    public static String friendly_time(String sdate) {
        // Minute-precision pattern; it serves both to test whether the stamp falls in the current
        // minute and as the output for old or future dates.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long timestamp = Long.valueOf(sdate) * 1000;
        Date date = new Date(timestamp);// 待转换日期
        String ftime = "";
        Calendar cal = Calendar.getInstance();
        // 格式化后与当前时间相同
        String curDate = formatter.format(cal.getTime());
        String paramDate = formatter.format(date);
        // Equal strings mean the same local minute, so less than 60 s has passed and hour is 0.
        // The Math.max floor then turns the result into 1分钟前.
        if (curDate.equals(paramDate)) {
            int hour = (int) ((cal.getTimeInMillis() - date.getTime()) / 3600000);
            if (hour == 0)
                ftime = Math.max((cal.getTimeInMillis() - date.getTime()) / 60000, 1) + "分钟前";
            else
                ftime = hour + "小时前";

            return ftime;
        }
        // Day numbers come from epoch milliseconds shifted by the local zone offset and divided by
        // 86,400,000, so days turn over at local midnight.
        long lt = (date.getTime() + cal.getTimeZone().getOffset(date.getTime())) / 86400000;
        long ct = (cal.getTimeInMillis() + cal.getTimeZone().getOffset(cal.getTimeInMillis())) / 86400000;
        // This is a calendar-day difference, not elapsed time: 23:50 yesterday to 00:10 today
        // counts as 1 day although only 20 minutes passed.
        int days = (int) (ct - lt);
        // On the same local day the result is whole hours elapsed, or whole minutes floored at 1
        // when under an hour.
        if (days == 0) {
            int hour = (int) ((cal.getTimeInMillis() - date.getTime()) / 3600000);
            if (hour == 0) {
                ftime = Math.max((cal.getTimeInMillis() - date.getTime()) / 60000, 1) + "分钟前";
            } else {
                ftime = hour + "小时前";
            }
        } else if (days == 1) {
            ftime = "昨天";
        } else if (days == 2) {
            ftime = "前天 ";
        } else if (days > 2 && days < 31) {
            ftime = days + "天前";
        } else if (days >= 31 && days <= 62) {
            ftime = "1个月前";
        } else if (days > 62 && days <= 93) {
            ftime = "2个月前";
        } else if (days > 93 && days <= 124) {
            ftime = "3个月前";
        } else {
            // Reached for more than 124 days, and also for a negative difference when the date
            // lies ahead; both show the full formatted date.
            ftime = formatter.format(date);
        }
        return ftime;
    }


}
