/*
 * Wraps android.util.Log behind one static switch, isPrint, which is off by default, so nothing is
 * logged until a caller sets it to true. Methods taking only a message use the fixed tag
 * easy-linphone, and the others take either a tag string or an object whose class name becomes the
 * tag. Each logging method returns Log's result, or -1 when it logs nothing.
 */
package com.evneria.easyphone;

import android.util.Log;

public class LinPhoneLog {
    private static String defaultTag = "easy-linphone";
    /**
     * 是否打印日志 true为打印日志
     */
    public static boolean isPrint = false;

    public static int i(Object str) {
        // Logs the message's toString; a null message is skipped and returns -1.
        return isPrint && str != null ? Log.i(defaultTag, str.toString()) : -1;
    }

    public static int i(String str) {
        return isPrint && str != null ? Log.i(defaultTag, str) : -1;
    }

    public static int w(String str) {
        return isPrint && str != null ? Log.w(defaultTag, str) : -1;
    }

    public static int e(String str) {
        return isPrint && str != null ? Log.e(defaultTag, str) : -1;
    }


    //自定义Tag

    public static int v(String tag, String str) {
        return isPrint && str != null ? Log.v(tag, str) : -1;
    }

    public static int d(String tag, String str) {
        return isPrint && str != null ? Log.d(tag, str) : -1;
    }

    public static int i(String tag, String str) {
        return isPrint && str != null ? Log.i(tag, str) : -1;
    }

    public static int w(String tag, String str) {
        return isPrint && str != null ? Log.w(tag, str) : -1;
    }

    public static int e(String tag, String str) {
        return isPrint && str != null ? Log.e(tag, str) : -1;
    }

    /**
     * Concatenates each argument's toString in order, e.g. ("id=", 7) gives "id=7"; null or no
     * arguments give an empty string.
     */
    private static String getLogMessage(Object... args) {
        if (args != null && args.length > 0) {
            StringBuilder message = new StringBuilder();
            for (Object arg : args) message.append(arg.toString());
            return message.toString();
        } else {
            return "";
        }
    }

    public static int v(Object tag, String str) {
        // The tag is the simple class name of the object passed, so any instance of a class Foo
        // logs under Foo; unlike the overloads above, str is not null-checked here.
        return isPrint ? Log.v(tag.getClass().getSimpleName(), str) : -1;
    }

    public static int d(Object tag, String str) {
        return isPrint ? Log.d(tag.getClass().getSimpleName(), str) : -1;
    }

    public static int i(Object tag, String str) {
        return isPrint ? Log.i(tag.getClass().getSimpleName(), str) : -1;
    }

    public static int w(Object tag, String str) {
        return isPrint ? Log.w(tag.getClass().getSimpleName(), str) : -1;
    }

    public static int e(Object tag, String str) {
        return isPrint ? Log.e(tag.getClass().getSimpleName(), str) : -1;
    }

}
