/*
 * Holds one customer group as an id and name pair, with no logic beyond its getters and setters.
 */
package com.drasavel.crm.abker.modelbean.custombean;

/**
 * {
 "customGroupId": 59,
 "name": "111",
 }
 */
public class MyGroupModel {
    private int customGroupId;
    private String name;

    public int getCustomGroupId() {
        return customGroupId;
    }

    public void setCustomGroupId(int customGroupId) {
        this.customGroupId = customGroupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
