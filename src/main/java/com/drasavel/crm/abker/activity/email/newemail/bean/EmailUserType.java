/*
 * Integer codes 1 to 3 for recipient slots: receive, CC and BCC.
 */
package com.drasavel.crm.abker.activity.email.newemail.bean;

public class EmailUserType {
    public static final int RECEIVE = 1;
    public static final int CC = 2;
    public static final int BCC = 3;
}
