/*
 * Integer codes for the two call kinds: 1 is DIRECT, 2 is BACK.
 */
package com.drasavel.crm.abker.global_phone.model;

public class CallType {

    public static final int DIRECT = 1;

    public static final int BACK = 2;

}
