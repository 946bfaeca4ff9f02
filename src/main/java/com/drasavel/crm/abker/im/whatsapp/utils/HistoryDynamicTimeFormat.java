package com.drasavel.crm.abker.im.whatsapp.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 列表里的相对时间：今天 "HH:mm"，昨天 "昨天 HH:mm"，今年 "MM-dd HH:mm"，更早 "yyyy-MM-dd"
 */
public class HistoryDynamicTimeFormat {

    public String format(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTime(date);
        if (time.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        }
        int days = now.get(Calendar.DAY_OF_YEAR) - time.get(Calendar.DAY_OF_YEAR);
        String hourMinute = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        if (days == 0) {
            return hourMinute;
        } else if (days == 1) {
            return "昨天 " + hourMinute;
        }
        return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date);
    }

    public String format(Long time) {
        return format(new Date(time));
    }
}
