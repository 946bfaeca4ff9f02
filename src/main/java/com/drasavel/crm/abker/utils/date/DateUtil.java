/*
 * Converts between date strings, Date objects, epoch-millisecond values and display text, and does
 * calendar arithmetic, all in the device's default locale and time zone. When no pattern is given,
 * parsing tries the pattern of every DateStyle through StringToDate, collects the timestamps that
 * succeed, and lets getAccurateDate pick one. getDateStyle reuses that pick to report the matching
 * style, and StringToString, getWeek and getIntervalDays build on it. The display helpers compare
 * a time with the current moment to choose a shorter or longer style. The threetenbp methods shift
 * dates by a TimeInterval and return epoch milliseconds, or null for null input. No state is
 * shared between calls, because each method builds its own SimpleDateFormat or Calendar.
 */
package com.drasavel.crm.abker.utils.date;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

/**
 * 时间工具类
 */
public class DateUtil {

    /**
     * Formats the current moment with the style's pattern, so dateStyle must not be null.
     */
    public static String getNowTime(DateStyle dateStyle) {
        SimpleDateFormat formatter = getDateFormat(dateStyle.getValue());
        return formatter.format(new Date());
    }

    /**
     * 获取SimpleDateFormat
     *
     * @param
     *            pattern 日期格式
     * @return SimpleDateFormat对象
     */
    private static SimpleDateFormat getDateFormat(String pattern) {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between calls or threads.
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /**
     * Reads one Calendar field, such as Calendar.YEAR, from the date in the default zone.
     */
    private static int getInteger(Date date, int dateType) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(dateType);
    }

    /**
     * Round-trips a date string: its style is detected, it is parsed, the amount is added, and it
     * is formatted back in the same style. The result is null when no DateStyle pattern parses the
     * input.
     */
    private static String addInteger(String date, int dateType, int amount) {
        String dateString = null;
        DateStyle dateStyle = getDateStyle(date);
        if (dateStyle != null) {
            Date myDate = StringToDate(date, dateStyle);
            myDate = addInteger(myDate, dateType, amount);
            dateString = DateToString(myDate, dateStyle);
        }
        return dateString;
    }

    /**
     * Calendar.add carries overflow into larger fields, so adding 1 month to a Jan 31 date lands
     * at the end of February. A null date yields null.
     */
    private static Date addInteger(Date date, int dateType, int amount) {
        Date myDate = null;
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(dateType, amount);
            myDate = calendar.getTime();
        }
        return myDate;
    }

    /**
     * 获取精确的日期
     *
     * @param timestamps
     *            时间long集合
     * @return 日期
     */
    private static Date getAccurateDate(List<Long> timestamps) {
        // Chooses one instant from the timestamps that several patterns produced for the same
        // string. With one timestamp it returns that one. With two or more, it finds the pair
        // whose difference is smallest and takes the later of the two.
        Date date = null;
        long timestamp = 0;
        // Keyed by the pair's difference. Pairs with equal differences overwrite each other, so
        // the pair stored last wins.
        Map<Long, long[]> map = new HashMap<Long, long[]>();
        List<Long> absoluteDiffList = new ArrayList<Long>();
        if (timestamps != null && timestamps.size() > 0) {
            if (timestamps.size() > 1) {
                for (int i = 0; i < timestamps.size(); i++) {
                    for (int j = i + 1; j < timestamps.size(); j++) {
                        long absoluteDiff = Math.abs(timestamps.get(i)
                                - timestamps.get(j));
                        absoluteDiffList.add(absoluteDiff);
                        long[] timestampArr = new long[2];
                        timestampArr[0] = timestamps.get(i);
                        timestampArr[1] = timestamps.get(j);
                        map.put(absoluteDiff, timestampArr);
                    }
                }
                // Differences are absolute and therefore at least 0, so -1 only survives when no
                // pair was formed.
                long minAbsoluteDiff = -1;
                if (!absoluteDiffList.isEmpty()) {
                    minAbsoluteDiff = absoluteDiffList.get(0);
                }
                for (int i = 0; i < absoluteDiffList.size(); i++) {
                    for (int j = i + 1; j < absoluteDiffList.size(); j++) {
                        minAbsoluteDiff = Math.min(minAbsoluteDiff, absoluteDiffList.get(j));
                    }
                }
                if (minAbsoluteDiff != -1) {
                    long[] timestampArr = map.get(minAbsoluteDiff);
                    // More than one difference means three or more timestamps. Example: 1000, 1005
                    // and 9000 give differences 5, 8000 and 7995, so the pair (1000, 1005) is
                    // chosen and 1005 is returned.
                    if (absoluteDiffList.size() > 1) {
                        timestamp = Math.max(timestampArr[0], timestampArr[1]);
                    } else if (absoluteDiffList.size() == 1) {
                        if (Math.abs(timestampArr[0] - timestampArr[1]) < 100000000000L) {
                            timestamp = Math.max(timestampArr[0],
                                    timestampArr[1]);
                        } else {
                            Date now = new Date();
                            long time_now = now.getTime();
                            if (Math.abs(timestampArr[0] - time_now) > Math
                                    .abs(timestampArr[1] - time_now)) {
                                timestamp = timestampArr[1];
                            } else {
                                timestamp = timestampArr[0];
                            }
                        }
                    }
                }
            } else {
                timestamp = timestamps.get(0);
            }
        }
        // A result of exactly 0 ms is treated as no result, so a string that parses to the epoch
        // itself yields null.
        if (timestamp != 0) {
            date = new Date(timestamp);
        }
        return date;
    }

    /**
     * 判断字符串是否为日期字符串
     *
     * @param
     *            date 日期字符串
     * @return true or false
     */
    public static boolean isDate(String date) {
        // Relies on the auto-detecting StringToDate, so a string counts as a date if any DateStyle
        // pattern parses it.
        boolean isDate = false;
        if (date != null) {
            if (StringToDate(date) != null) {
                isDate = true;
            }
        }
        return isDate;
    }

    /**
     * 获取日期字符串的日期风格。失败返回null。
     *
     * @param
     *            date 日期字符串
     * @return 日期风格
     */
    public static DateStyle getDateStyle(String date) {
        // Parses the string with every style's pattern and maps each resulting timestamp to its
        // style. When two styles give the same timestamp, the later style in DateStyle.values()
        // order replaces the earlier one.
        DateStyle dateStyle = null;
        Map<Long, DateStyle> map = new HashMap<Long, DateStyle>();
        List<Long> timestamps = new ArrayList<Long>();
        for (DateStyle style : DateStyle.values()) {
            Date dateTmp = StringToDate(date, style.getValue());
            if (dateTmp != null) {
                timestamps.add(dateTmp.getTime());
                map.put(dateTmp.getTime(), style);
            }
        }
        // The style returned is the one whose timestamp getAccurateDate picked, so both methods
        // agree on which parse counts.
        Date accurateDate = getAccurateDate(timestamps);
        if (accurateDate != null) {
            dateStyle = map.get(accurateDate.getTime());
        }
        return dateStyle;
    }


    /**
     * The null style selects the auto-detecting branch of the DateStyle overload.
     */
    public static Date StringToDate(String strDate) {
        return StringToDate(strDate, (DateStyle) null);
    }


    /**
     * 按给定的格式将时间字符串解析为Date，失败返回null。
     *
     * @param strDate 时间字符串
     * @param pattern 日期格式
     * @return 日期
     */
    public static Date StringToDate(String strDate, String pattern) {
        // SimpleDateFormat is lenient by default, and parse(String) stops at the first character
        // it cannot use. Out-of-range fields and trailing text can therefore still produce a Date.
        Date date = null;
        try {
            if (strDate != null) {
                SimpleDateFormat formatter = getDateFormat(pattern);
                date = formatter.parse(strDate);
            }
        } catch (Exception e) {
        }
        return date;
    }


    /**
     * With a style, only that style's pattern is tried. Without one, every pattern is tried and
     * getAccurateDate resolves the results, so the outcome can be null.
     */
    public static Date StringToDate(String strDate, DateStyle dateStyle) {
        Date date = null;
        if (dateStyle == null) {
            List<Long> timestamps = new ArrayList<Long>();
            for (DateStyle style : DateStyle.values()) {
                Date dateTmp = StringToDate(strDate, style.getValue());
                if (dateTmp != null) {
                    timestamps.add(dateTmp.getTime());
                }
            }
            date = getAccurateDate(timestamps);
        } else {
            date = StringToDate(strDate, dateStyle.getValue());
        }
        return date;
    }

    /**
     * A null date returns null. A formatting failure, such as an invalid pattern thrown by the
     * SimpleDateFormat constructor, returns an empty string instead.
     */
    public static String DateToString(Date date, String pattern) {
        try {
            if (date != null) {
                SimpleDateFormat df = getDateFormat(pattern);
                return df.format(date);
            }
        } catch (Exception e) {
            return "";
        }
        return null;
    }

    /**
     * A null style returns null before any formatting is attempted.
     */
    public static String DateToString(Date date, DateStyle dateStyle) {
        String dateString = null;
        if (dateStyle != null) {
            dateString = DateToString(date, dateStyle.getValue());
        }
        return dateString;
    }

    /**
     * Treats timestamps as epoch milliseconds and formats them in the default zone.
     */
    public static String DateToString(long timestamps, DateStyle dateStyle) {
        String dateString = null;
        if (dateStyle != null) {
            Date date = new Date(timestamps);
            dateString = DateToString(date, dateStyle.getValue());
        }
        return dateString;
    }

    public static String StringToString(String strDate, String newPattern) {
        return StringToString(strDate, null, newPattern);
    }

    public static String StringToString(String date, DateStyle newDateStyle) {
        return StringToString(date, null, newDateStyle);
    }

    /**
     * Without a source pattern the style is detected first, and the result is null if none fits.
     * With a pattern, a parse failure also ends in null, because DateToString returns null for a
     * null Date.
     */
    public static String StringToString(String dateString, String Pattern,
                                        String newPattern) {
        String resultDate = null;
        if (Pattern == null) {
            DateStyle dateStyle = getDateStyle(dateString);
            if (dateStyle != null) {
                resultDate = DateToString(
                        StringToDate(dateString, dateStyle.getValue()),
                        newPattern);
            }
        } else {
            resultDate = DateToString(StringToDate(dateString, Pattern),
                    newPattern);
        }
        return resultDate;
    }

   
    /**
     * Same as DateToString(long, DateStyle) but without the null check, so dateStyle must not be
     * null.
     */
    public static String parseLongDateString(long longTime, DateStyle dateStyle) {
        Date date = new Date(longTime);
        return DateToString(date, dateStyle.getValue());
    }

    /**
     * newDateStyle is dereferenced on both branches, so it must be non-null. oldDateStyle may be
     * null, in which case the source style is detected.
     */
    public static String StringToString(String date, DateStyle oldDateStyle,
                                        DateStyle newDateStyle) {
        String resultDate = null;
        if (oldDateStyle == null) {
            DateStyle dateStyle = getDateStyle(date);
            if (dateStyle != null) {
                resultDate = StringToString(date, dateStyle.getValue(),
                        newDateStyle.getValue());
            }
        } else {
            resultDate = StringToString(date, oldDateStyle.getValue(),
                    newDateStyle.getValue());
        }
        return resultDate;
    }

    /**
     * A null date gives null, and negative amounts subtract years.
     */
    public static Date addYear(Date date, int yearAmount) {
        return addInteger(date, Calendar.YEAR, yearAmount);
    }

    public static String getDate(Date date) {
        return DateToString(date, DateStyle.YYYY_MM_DD);
    }

    public static String getTime(Date date) {
        return DateToString(date, DateStyle.HH_MM_SS);
    }

    /**
     * Detects the style and parses with it. The result is null when no pattern fits.
     */
    public static Week getWeek(String date) {
        Week week = null;
        DateStyle dateStyle = getDateStyle(date);
        if (dateStyle != null) {
            Date myDate = StringToDate(date, dateStyle);
            week = getWeek(myDate);
        }
        return week;
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 maps it onto
     * cases 0 to 6. Thursday, for example, is 5 and becomes case 4.
     */
    public static Week getWeek(Date date) {
        Week week = null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int weekNumber = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        switch (weekNumber) {
            case 0:
                week = Week.SUNDAY;
                break;
            case 1:
                week = Week.MONDAY;
                break;
            case 2:
                week = Week.TUESDAY;
                break;
            case 3:
                week = Week.WEDNESDAY;
                break;
            case 4:
                week = Week.THURSDAY;
                break;
            case 5:
                week = Week.FRIDAY;
                break;
            case 6:
                week = Week.SATURDAY;
                break;
        }
        return week;
    }

    /**
     * Both strings go through pattern auto-detection before the Date overload runs.
     */
    public static int getIntervalDays(String beginDateString, String endDateString) {
        return getIntervalDays(StringToDate(beginDateString), StringToDate(endDateString));
    }

    public static int getIntervalDays(Date beginDate, Date endDate) {
        // Only the begin date is formatted with the YYYY_MM_DD style and parsed back, which drops
        // any part of it that style does not print. The end date is used as given.
        beginDate = StringToDate(getDate(beginDate));
        long time = Math.abs(beginDate.getTime() - endDate.getTime());
        // Whole days in absolute terms, truncated. A gap of 172800000 ms gives 2, and 172799999 ms
        // gives 1.
        return (int) (time / (24 * 60 * 60 * 1000));
    }

    /**
     * Turns seconds into zero-padded mm:ss, or hh:mm:ss once an hour is reached. For 3725 s:
     * minute = 62, hour = 1, m = 2, s = 5, so the result is "01:02:05". For 125 s the result is
     * "02:05". Zero and negative input give "00:00".
     */
    public static String secToTime(long secondTime) {
        if (secondTime <= 0) {
            return "00:00";
        }

        long minute = secondTime / 60;

        int hour = (int)(minute/60);
        int m = (int)(minute%60);
        int s = (int)(secondTime % 60);

        if (hour == 0) {
            return unitFormat(m) + ":" + unitFormat(s);
        } else {
            return unitFormat(hour) + ":" + unitFormat(m) + ":" + unitFormat(s);
        }
    }

    /**
     * Pads 0 to 9 with a leading zero. Larger values and negatives are printed as they are, so 100
     * hours stays "100".
     */
    private static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + i;
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    /**
     * Chooses a display form by comparing the time with now in the default zone. A different year
     * gives the YYYY_MM_DD style; the same year but a different day gives MM_DD. The same day but
     * a different hour gives HH_MM. The same hour gives a relative minute count. Zero returns an
     * empty string.
     */
    public static String getFormatTime(long longTime) {
        if (longTime == 0) return "";
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(longTime);// 消息时间
        Calendar c2 = Calendar.getInstance();
        Date now = new Date();
        c2.setTime(now);// 此刻

        int c1y = c1.get(Calendar.YEAR);
        int c2y = c2.get(Calendar.YEAR);

        int c1Day = c1.get(Calendar.DAY_OF_YEAR);
        int c2Day = c2.get(Calendar.DAY_OF_YEAR);

        int c1h = c1.get(Calendar.HOUR_OF_DAY);
        int c2h = c2.get(Calendar.HOUR_OF_DAY);

        if (c1y == c2y) {
            if (c1Day == c2Day) {
                if (c1h != c2h) {
                    return DateToString(longTime, DateStyle.HH_MM);
                } else {
                    // Absolute whole minutes, so a time in the future also counts. A time 90 s
                    // away gives 1 and returns "1分钟前"; under 60 s gives 0 and returns "刚刚".
                    long between = Math.abs(System.currentTimeMillis() - longTime) / 60000;
                    if (between == 0) {
                        return "刚刚";
                    } else {
                        return between + "分钟前";
                    }

                }
            } else {
                return DateToString(longTime, DateStyle.MM_DD);
            }
        } else {
            return DateToString(longTime, DateStyle.YYYY_MM_DD);
        }
    }

    /**
     * Formats epoch milliseconds with a caller-supplied pattern. An invalid pattern throws here,
     * because nothing catches it.
     */
    public static String longToTime(long time,String format){
        SimpleDateFormat formatter  = new SimpleDateFormat(format, Locale.getDefault());
        return formatter.format(new Date(time));
    }

    /**
     * Parse failures and invalid patterns both return 0, so the caller cannot tell them apart from
     * a real epoch-zero time.
     */
    public static long timeToLong(String time, String format){
        try {
            SimpleDateFormat formatter  = new SimpleDateFormat(format, Locale.getDefault());
            Date date = formatter.parse(time);
            return date.getTime();
        } catch (Exception e) {
        }
        return 0L;
    }

    /**
     * Expects text in the YYYY_MM_DD_HH_MM_SS_S style. Today's times show the HH_MM style, other
     * days this year show MM_DD_HH_MM, and other years show YYYY_MM_DD_HH_MM. Text that timeToLong
     * cannot parse becomes 0 and goes through the same comparisons as any other instant.
     */
    public static String getChatFormatTime(String time) {
        if(TextUtils.isEmpty(time)) {
            return "";
        }

        long longTime = timeToLong(time, DateStyle.YYYY_MM_DD_HH_MM_SS_S.getValue());
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(longTime);// 消息时间
        Calendar c2 = Calendar.getInstance();
        Date now = new Date();
        c2.setTime(now);// 此刻

        int c1y = c1.get(Calendar.YEAR);
        int c2y = c2.get(Calendar.YEAR);
        int c1Day = c1.get(Calendar.DAY_OF_YEAR);
        int c2Day = c2.get(Calendar.DAY_OF_YEAR);

        if (c1y == c2y) {
            if (c1Day == c2Day) {
                return DateToString(longTime, DateStyle.HH_MM);
            } else {
                return DateToString(longTime, DateStyle.MM_DD_HH_MM);
            }
        } else {
            return DateToString(longTime, DateStyle.YYYY_MM_DD_HH_MM);
        }
    }

    /**
     * Same comparison as getChatFormatTime, but it reads the YYYY_MM_DD_HH_MM_SS style and drops
     * the time of day for earlier dates: MM_DD this year, YYYY_MM_DD otherwise.
     */
    public static String getCallFormatTime(String time) {
        if(TextUtils.isEmpty(time)) {
            return "";
        }

        long longTime = timeToLong(time, DateStyle.YYYY_MM_DD_HH_MM_SS.getValue());
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(longTime);// 消息时间
        Calendar c2 = Calendar.getInstance();
        Date now = new Date();
        c2.setTime(now);// 此刻

        int c1y = c1.get(Calendar.YEAR);
        int c2y = c2.get(Calendar.YEAR);

        int c1Day = c1.get(Calendar.DAY_OF_YEAR);
        int c2Day = c2.get(Calendar.DAY_OF_YEAR);

        if (c1y == c2y) {
            if (c1Day == c2Day) {
                return DateToString(longTime, DateStyle.HH_MM);
            } else {
                return DateToString(longTime, DateStyle.MM_DD);
            }
        } else {
            return DateToString(longTime, DateStyle.YYYY_MM_DD);
        }
    }
    /**
     * 返回两个时间差值
     */
    public static String getDiffTime(long nowTime,long endTime){
        // Elapsed whole seconds, truncated. For a gap of 3725000 ms this is 3725, which reaches
        // the hour branch and gives "1小时2分5秒".
        long currenttime = (nowTime - endTime) / 1000;
        // 60 s exactly, and any negative gap where endTime is after nowTime, fall into this
        // seconds-only branch. Its output carries a trailing space.
        if (currenttime <= 60) {
            return currenttime + "秒 ";
        } else if (currenttime < 3600) {
            return currenttime / 60 + "分 " + currenttime % 60 + "秒";
        } else if (currenttime < 3600 * 24) {
            return (currenttime / 60) / 60 + "小时"
                    + (currenttime % 3600) / 60 + "分" + currenttime % 60 + "秒";
        } else if (currenttime < 3600 * 48) {
            return "大于一天了";
        } else {
            return "";
        }
    }

    /**
     * Unlike secToTime, units are written as Chinese suffixes without padding. 59 gives "59秒", 125
     * gives "2分钟5秒", and 3725 gives "1小时2分钟5秒".
     */
    public static String secToStrTime(long second) {
        if (second <= 0) {
            return "0秒";
        }
        if (second < 60) {
            return second + "秒";
        } else {
            long minute = second / 60;
            if (minute < 60) {
                return minute + "分钟" + (second%60) + "秒";
            } else {
                long hour = minute/60;
                return hour + "小时" + (second%3600)/60 + "分钟" + (second%60) + "秒";
            }
        }
    }
    /** 当前时间戳*/
    public static Long getCurrentTimestamp() {
        // Epoch milliseconds from the threetenbp clock. It matches currentTimestamp apart from
        // being boxed.
        return Instant.now().toEpochMilli();
    }

    /** LocalDate 转时间戳 */
    private static Long localDateToTimestamp(LocalDate date) {
        if (date == null) return null;
        // The start of the given day in the system zone. If midnight falls in a daylight-saving
        // gap, atZone moves it forward to the first valid time of that day.
        return LocalDateTime.of(date, LocalTime.MIDNIGHT).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** LocalDateTime 转时间戳 */
    private static Long localDateTimeToTimestamp(LocalDateTime dateTime) {
        if (dateTime == null) return null;
        // A local date-time that falls in a daylight-saving overlap resolves to the earlier
        // offset, following ZonedDateTime's rule.
        return dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** date 转时间戳 */
    private static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    /**
     * 给定一个日期，将其加上给定的时间间隔。
     *
     * @param origin
     *            LocalDate型的起始日期
     * @param interval
     *            时间间隔
     * @return 按照给定的参数进行加运算后的时间戳，参数为null时返回null
     */
    public static Long getDateByAdding(LocalDate origin, TimeInterval interval) {
        // Works on calendar dates, and the result is midnight of the destination day in the system
        // zone. plusMonths and plusYears clamp to the last valid day, so Jan 31 plus one month
        // gives Feb 28, or Feb 29 in a leap year. Negative values move backwards.
        if (origin == null || interval == null) return null;
        LocalDate dest;
        switch (interval.unit) {
            case DAY:
                dest = origin.plusDays(interval.value);
                break;
            case WEEK:
                dest = origin.plusWeeks(interval.value);
                break;
            case MONTH:
                dest = origin.plusMonths(interval.value);
                break;
            case YEAR:
                dest = origin.plusYears(interval.value);
                break;
            // Reached only for a unit that none of the four cases handles. Every TimeInterval
            // factory sets one of them.
            default:
                return null;
        }
        return localDateToTimestamp(dest);
    }

    /**
     * 给定一个日期，将其加上给定的时间间隔。
     *
     * @param origin
     *            Date型的起始时间
     * @param interval
     *            添加时间
     * @return 按照给定的参数进行加运算后的时间戳，参数为null时返回null
     */
    public static Long getDateByAdding(Date origin, TimeInterval interval) {
        if (origin == null || interval == null) return null;
        // Converts the Date to wall-clock time in the system zone, so the time of day is kept
        // through the addition, unlike the LocalDate overload.
        LocalDateTime src = LocalDateTime.ofInstant(DateTimeUtils.toInstant(origin), ZoneId.systemDefault());
        LocalDateTime dest;
        switch (interval.unit) {
            case DAY:
                dest = src.plusDays(interval.value);
                break;
            case WEEK:
                dest = src.plusWeeks(interval.value);
                break;
            case MONTH:
                dest = src.plusMonths(interval.value);
                break;
            case YEAR:
                dest = src.plusYears(interval.value);
                break;
            default:
                return null;
        }
        return localDateTimeToTimestamp(dest);
    }

    /**
     * 起始时间months个月前的时间戳（months为负数时返回null）
     *
     * @param origin 基准
     * @param months 月份
     * @return 时间戳
     */
    public static Long monthsAgo(LocalDate origin, int months) {
        // Negative months are rejected rather than treated as moving forward. Month ends clamp, so
        // May 31 minus three months gives Feb 28 or 29.
        if (origin == null || months < 0) return null;
        return localDateToTimestamp(origin.minusMonths(months));
    }

    /**
     * 当前时间months个月前的时间戳（months为负数时返回null）
     *
     * @param months 月份
     * @return 时间戳
     */
    public static Long monthsAgo(int months) {
        // Today's date in the system zone, so the result is the midnight that starts the target
        // day.
        return monthsAgo(LocalDate.now(), months);
    }

    /**
     * 起始时间months个月前的时间戳（months为负数时返回null）
     *
     * @param origin 基准
     * @param months 月份
     * @return 时间戳
     */
    public static Long monthsAgo(Date origin, int months) {
        if (origin == null || months < 0) return null;
        // Keeps the time of day of origin while stepping back whole calendar months.
        LocalDateTime src = LocalDateTime.ofInstant(DateTimeUtils.toInstant(origin), ZoneId.systemDefault());
        return localDateTimeToTimestamp(src.minusMonths(months));
    }

    /**
     * 起始时间months个月后的时间戳
     *
     * @param origin 基准
     * @param months 月份
     * @return 时间戳
     */
    public static Long monthsLater(LocalDate origin, int months) {
        // Like monthsAgo, this rejects a negative count with null rather than moving backwards.
        if (origin == null || months < 0) return null;
        return localDateToTimestamp(origin.plusMonths(months));
    }

    /**
     * 当前时间months个月后的时间戳
     *
     * @param months 月份
     * @return 时间戳
     */
    public static Long monthsLater(int months) {
        return monthsLater(LocalDate.now(), months);
    }

    /**
     * 起始时间months个月后的时间戳
     *
     * @param origin 基准
     * @param months 月份
     * @return 时间戳
     */
    public static Long monthsLater(Date origin, int months) {
        if (origin == null || months < 0) return null;
        // The same clamping applies, so Jan 31 10:00 plus one month gives the last day of February
        // at 10:00.
        LocalDateTime src = LocalDateTime.ofInstant(DateTimeUtils.toInstant(origin), ZoneId.systemDefault());
        return localDateTimeToTimestamp(src.plusMonths(months));
    }

    /**
     * Boxed wall-clock milliseconds. getCurrentTimestamp returns the same quantity through
     * threetenbp.
     */
    public static Long currentTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * 时间单位
     */
    public enum TimeUnit {
        /**
         * 天单位
         */
        DAY,
        /**
         * 周单位
         */
        WEEK,
        /**
         * 月单位
         */
        MONTH,
        /**
         * 年单位
         */
        YEAR
    }

    /**
     * 时间间隔：value为时间单位的数量
     */
    public static class TimeInterval {
        /**
         * Set only by the private constructor through the four factories, so it is one of the four
         * TimeUnit constants.
         */
        private final TimeUnit unit;
        /**
         * Not range-checked, so zero and negative counts are allowed and move the date backwards.
         */
        private final int value;

        /**
         * Private, so instances can only come from day, week, month or year.
         */
        private TimeInterval(TimeUnit unit, int value) {
            this.unit = unit;
            this.value = value;
        }

        public static TimeInterval day(int value) {
            return new TimeInterval(TimeUnit.DAY, value);
        }

        public static TimeInterval week(int value) {
            return new TimeInterval(TimeUnit.WEEK, value);
        }

        public static TimeInterval month(int value) {
            return new TimeInterval(TimeUnit.MONTH, value);
        }

        public static TimeInterval year(int value) {
            return new TimeInterval(TimeUnit.YEAR, value);
        }

        public TimeUnit getUnit() {
            return unit;
        }

        public int getValue() {
            return value;
        }
    }

}
