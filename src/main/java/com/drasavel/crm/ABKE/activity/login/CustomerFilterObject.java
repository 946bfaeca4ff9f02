/*
 * Holds an integer id and a name, with no accessors or behavior.
 */
package com.drasavel.crm.ABKE.activity.login;

public class CustomerFilterObject {

    private int id;

    private String name;
}
