/*
 * Integer constants naming five email relation kinds, NONE through SEA, coded 0 to 4.
 */
package com.drasavel.crm.abker.activity.email.newemail.bean;

public class EmailRelationType {
    public static final int NONE = 0;
    public static final int CUSTOMER = 1;
    public static final int SHARE = 2;
    public static final int REPEAT = 3;
    public static final int SEA = 4;
}
