/*
 * Logging wrappers around android.util.Log that write only while Bridge.INSTANCE reports debug
 * mode, so bridge traces stay out of the log otherwise.
 */
package com.drasavel.crm.abker.widght.jsbridge;

import android.util.Log;

public class BridgeLog {

    public static void d(String TAG, String message) {
        // The flag is read again on every call, so a change to debug mode takes effect on the next
        // log line.
        boolean DEBUG = Bridge.INSTANCE.getDEBUG();
        if (DEBUG) {
            Log.d(TAG, message);
        }
    }


    public static void i(String TAG, String message) {
        boolean DEBUG = Bridge.INSTANCE.getDEBUG();
        if (DEBUG) {
            Log.i(TAG, message);
        }
    }


    public static void w(String TAG, String message) {
        boolean DEBUG = Bridge.INSTANCE.getDEBUG();
        if (DEBUG) {
            Log.w(TAG, message);
        }
    }

    public static void e(String TAG, String message) {
        boolean DEBUG = Bridge.INSTANCE.getDEBUG();
        if (DEBUG) {
            Log.e(TAG, message);
        }
    }
}
