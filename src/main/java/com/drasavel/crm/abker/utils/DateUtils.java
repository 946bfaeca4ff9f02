package com.drasavel.crm.abker.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * Formats timestamps and dates for display, in the device's default time zone unless stated.
 */
public class DateUtils {

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * "yyyy-MM-dd"; null gives "".
     */
    public static String parseDateToString2(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    /**
     * Milliseconds as "yyyy-MM-dd".
     */
    public static String parseLongForYMD(long time) {
        return format(time, "yyyy-MM-dd");
    }

    /**
     * Milliseconds as "yyyy-MM-dd HH:mm:ss".
     */
    public static String parseLongForYMDHMS(long time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Milliseconds as "yyyy-MM-dd HH:mm:ss".
     */
    public static String parseLongToDate(long time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Milliseconds as "yyyy-MM-dd HH:mm", minute precision.
     */
    public static String parseLongToDate3(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * Milliseconds as "MM-dd HH:mm".
     */
    public static String parseLongToMMddHHmm(long time) {
        return format(time, "MM-dd HH:mm");
    }

    /**
     * The current time in the zone offset by the given hours from UTC (8 is Beijing time, -5 New
     * York standard time, 5.5 India), as "yyyy-MM-dd HH:mm:ss".
     */
    public static String switchTimeZone2(float timeZone) {
        int offsetMinutes = Math.round(timeZone * 60);
        TimeZone zone = new SimpleTimeZone(offsetMinutes * 60 * 1000, "GMT");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        formatter.setTimeZone(zone);
        return formatter.format(new Date());
    }
}
