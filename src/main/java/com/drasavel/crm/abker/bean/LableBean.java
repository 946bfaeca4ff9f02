/*
 * Holds one tag as an int id and a name, with a getter and a setter for each.
 */
package com.drasavel.crm.abker.bean;

public class LableBean {

    private int memCustomTagId;
    private String name;

    public int getMemCustomTagId() {
        return memCustomTagId;
    }

    public void setMemCustomTagId(int memCustomTagId) {
        this.memCustomTagId = memCustomTagId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
