/*
 * Static logging entry points whose bodies are all empty, so every call, init included, does
 * nothing.
 */
package com.drasavel.crm.abker.utils;

public class LogUtil {
    public static void init(boolean isDebug) {

    }

    public static void d(String msg) {
    }

    public static void i(String msg) {
    }


    public static void e(String msg, Throwable throwable) {
    }

    public static void w(String msg, Throwable throwable) {
    }

    public static void json(String msg) {
    }
}
