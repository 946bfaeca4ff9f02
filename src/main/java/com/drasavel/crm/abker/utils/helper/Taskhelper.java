/*
 * Formats a millisecond duration as days, hours and minutes, dropping seconds and leaving out
 * leading zero units.
 */
package com.drasavel.crm.abker.utils.helper;

public class Taskhelper {

    /**
     * 计算间隔时间
     *
     * @param time 毫秒
     */
    public String getTaskTimeFormat(Long time) {
        if (time == null) {
            return "0分";
        }
        String str = "";
        // Worked in long arithmetic: 90061000 ms is 1 day, 1 hour and 1 minute, which gives
        // "1天1小时1分".
        int days = (int) (time / (1000 * 60 * 60 * 24));
        int hours = (int) (time % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
        int minutes = (int) (time % (1000 * 60 * 60) / (1000 * 60));
        if (days > 0) {
            str += days + "天";
            str += hours + "小时";
            str += minutes + "分";
        } else if (hours > 0) {
            str += hours + "小时";
            str += minutes + "分";

        } else {
            str += minutes + "分";
        }
        return str;
    }
}
