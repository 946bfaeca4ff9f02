package com.drasavel.crm.abker.utils;

import android.os.Build;

/**
 * System and device information.
 */
public class SystemMsgUtil {

    /**
     * Device model name, e.g. "Pixel 7".
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }
}
