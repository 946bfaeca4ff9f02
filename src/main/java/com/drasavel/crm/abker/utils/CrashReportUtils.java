/*
 * Static helper whose one method takes a Throwable and returns without reading or changing it.
 */
package com.drasavel.crm.abker.utils;

public class CrashReportUtils {

    public static void createCrashReport(final Throwable e) {
    }
}
