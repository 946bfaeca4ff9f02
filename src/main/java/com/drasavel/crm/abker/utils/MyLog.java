/*
 * Tagged logging helpers whose public methods all have empty bodies, so they log nothing. Only
 * showLargeLog writes to Log.d, splitting long text into chunks.
 */
package com.drasavel.crm.abker.utils;

import android.util.Log;

public class MyLog {
    public static final boolean IsNeedLog = false;
    public final static int LEVEL_DEBUG = 2;
    private static int mDebuggable = 2;

    private static String mTag = "abke-log";//普通log的tag，方便过滤信息

    /**
     * Prints length-sized chunks, recursing while more than two remain: 9000 characters with
     * length 4000 print 0–4000, then recurse to print 4000–8000 and the last 1000; length must be
     * positive.
     */
    private static void showLargeLog(String content, int length, String tag) {
        if (content.length() <= length) {
            Log.d(tag, content);
        } else {
            String toPrint = content.substring(0, length);
            Log.d(tag, toPrint);
            if (content.length() - length > length) {
                showLargeLog(content.substring(length), length, tag);
            } else {
                Log.d(tag, content.substring(length));
            }
        }
    }

    public static void large(String content) {
    }

    public static void d(String content) {
    }

    public static void e(String content) {
    }

    public static void d(String tag, String content) {
    }

    public static void e(String tag, String content) {
    }

    public static void e(String content, Throwable tr) {
    }
}
