/*
 * Holds one static method that accepts a Throwable and returns at once, leaving it untouched.
 */
package com.drasavel.crm.abker.utils.exception;

public class CrashReportUtils {


    public static void crashReport(Throwable throwable) {

    }

}
